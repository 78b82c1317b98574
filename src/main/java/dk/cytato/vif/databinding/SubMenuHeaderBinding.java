/*
 * Wraps the sub_menu_header layout, exposing its RelativeLayout root, three image buttons and a
 * bold badge text view as typed fields. The inflate overloads hand the inflated view to bind,
 * which checks four child ids in order and either returns a fully populated binding or throws on
 * the first one it cannot find.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class SubMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton BackImageButton;

  @NonNull
  public final ImageButton FrontMenuImageButton;

  @NonNull
  public final FontTextViewBold menuBadgeView;

  @NonNull
  public final ImageButton menuButton;

  private SubMenuHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton BackImageButton, @NonNull ImageButton FrontMenuImageButton,
      @NonNull FontTextViewBold menuBadgeView, @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.BackImageButton = BackImageButton;
    this.FrontMenuImageButton = FrontMenuImageButton;
    this.menuBadgeView = menuBadgeView;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the header is created detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the header's own root as the returned view; the addView
    // below then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMenuHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The order here decides which id is reported: with BackImageButton and menu_button both
      // absent, the message names BackImageButton.
      id = R.id.BackImageButton;
      ImageButton BackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (BackImageButton == null) {
        break missingId;
      }

      id = R.id.FrontMenuImageButton;
      ImageButton FrontMenuImageButton = ViewBindings.findChildViewById(rootView, id);
      if (FrontMenuImageButton == null) {
        break missingId;
      }

      id = R.id.menuBadgeView;
      FontTextViewBold menuBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeView == null) {
        break missingId;
      }

      // The menuButton field is looked up under R.id.menu_button, so the field name and the id
      // differ.
      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      return new SubMenuHeaderBinding((RelativeLayout) rootView, BackImageButton,
          FrontMenuImageButton, menuBadgeView, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
