/*
 * Wraps the sub_menu_header_new layout, exposing its LinearLayout root, a TableLayout divider, a
 * bold title and a back image button as typed fields. Construction goes through inflate and then
 * bind, which looks the three children up in order and creates the binding only when none is
 * missing.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class SubMenuHeaderNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout headerBottomDivider;

  @NonNull
  public final FontTextViewBold screenTitle;

  @NonNull
  public final ImageButton subMenuHeaderBackButton;

  private SubMenuHeaderNewBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout headerBottomDivider, @NonNull FontTextViewBold screenTitle,
      @NonNull ImageButton subMenuHeaderBackButton) {
    this.rootView = rootView;
    this.headerBottomDivider = headerBottomDivider;
    this.screenTitle = screenTitle;
    this.subMenuHeaderBackButton = subMenuHeaderBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMenuHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the header detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMenuHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here so the returned view is this layout's root rather than the parent;
    // the parent is used only for layout params unless the flag asks for the addView below, which
    // then needs it non-null.
    View root = inflater.inflate(R.layout.sub_menu_header_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMenuHeaderNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The divider field is found under R.id.header_bottom_divider, and a missing divider stops
      // the lookup before the title and back button are tried.
      id = R.id.header_bottom_divider;
      TableLayout headerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomDivider == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      FontTextViewBold screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.subMenuHeaderBackButton;
      ImageButton subMenuHeaderBackButton = ViewBindings.findChildViewById(rootView, id);
      if (subMenuHeaderBackButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SubMenuHeaderNewBinding((LinearLayout) rootView, headerBottomDivider, screenTitle,
          subMenuHeaderBackButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
