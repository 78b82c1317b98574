/*
 * Wraps the top_view_front layout, exposing its RelativeLayout root, a bold badge text view and a
 * menu image button as typed fields. The inflate overloads pass the inflated view to bind, which
 * checks the two children in order and returns a binding only when both exist, otherwise throwing
 * with the first missing id.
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

public final class TopViewFrontBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextViewBold menuBadgeView;

  @NonNull
  public final ImageButton menuButton;

  private TopViewFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextViewBold menuBadgeView, @NonNull ImageButton menuButton) {
    this.rootView = rootView;
    this.menuBadgeView = menuBadgeView;
    this.menuButton = menuButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopViewFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopViewFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that bind gets the layout root; with the flag set,
    // parent must not be null.
    View root = inflater.inflate(R.layout.top_view_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopViewFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // If both children were missing, the message would name menuBadgeView, since it is checked
      // first.
      id = R.id.menuBadgeView;
      FontTextViewBold menuBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (menuBadgeView == null) {
        break missingId;
      }

      // The menuButton field comes from R.id.menu_button, not an id spelled like the field.
      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      return new TopViewFrontBinding((RelativeLayout) rootView, menuBadgeView, menuButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
