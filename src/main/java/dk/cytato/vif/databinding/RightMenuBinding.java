/*
 * Binds the right_menu layout to ten typed children: eight FontButton fields, an ImageButton and a
 * FontTextViewBold. inflate builds the tree and hands it to bind, which resolves every child by id
 * in field order and throws a NullPointerException naming the first one missing. Callers therefore
 * get either a binding with all ten references set or an exception. The binding stores references
 * only and adds no listeners or state of its own.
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
import dk.cytato.vif.views.FontButton;
import dk.cytato.vif.views.FontTextViewBold;

/**
 * @noinspection all
 */
public final class RightMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout after the ten lookups, so
   * a different root type fails only at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontButton RightMenuAbout;

  @NonNull
  public final FontButton RightMenuAddress;

  @NonNull
  public final FontButton RightMenuDesinfection;

  @NonNull
  public final FontButton RightMenuFavorites;

  @NonNull
  public final FontButton RightMenuNews;

  @NonNull
  public final FontButton RightMenuScan;

  @NonNull
  public final FontButton RightMenuSearch;

  @NonNull
  public final FontButton RightMenuToxic;

  @NonNull
  public final ImageButton menuCloseButton;

  /**
   * The only non-button child in this binding; the other nine are eight FontButton views and one
   * ImageButton.
   */
  @NonNull
  public final FontTextViewBold rightMenuBadgeView;

  private RightMenuBinding(@NonNull RelativeLayout rootView, @NonNull FontButton RightMenuAbout,
      @NonNull FontButton RightMenuAddress, @NonNull FontButton RightMenuDesinfection,
      @NonNull FontButton RightMenuFavorites, @NonNull FontButton RightMenuNews,
      @NonNull FontButton RightMenuScan, @NonNull FontButton RightMenuSearch,
      @NonNull FontButton RightMenuToxic, @NonNull ImageButton menuCloseButton,
      @NonNull FontTextViewBold rightMenuBadgeView) {
    this.rootView = rootView;
    this.RightMenuAbout = RightMenuAbout;
    this.RightMenuAddress = RightMenuAddress;
    this.RightMenuDesinfection = RightMenuDesinfection;
    this.RightMenuFavorites = RightMenuFavorites;
    this.RightMenuNews = RightMenuNews;
    this.RightMenuScan = RightMenuScan;
    this.RightMenuSearch = RightMenuSearch;
    this.RightMenuToxic = RightMenuToxic;
    this.menuCloseButton = menuCloseButton;
    this.rightMenuBadgeView = rightMenuBadgeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the addView below attaches the view
    // when requested and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.right_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups run in field order, and a break leaves id on the child that failed. If
    // RightMenuNews and RightMenuToxic are both missing, only RightMenuNews is reported because it
    // is looked up first.
    missingId: {
      id = R.id.RightMenuAbout;
      // findChildViewById returns a generically typed result, so a view of another class under
      // this id fails with ClassCastException at this assignment, not through the break below.
      FontButton RightMenuAbout = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuAbout == null) {
        break missingId;
      }

      id = R.id.RightMenuAddress;
      FontButton RightMenuAddress = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuAddress == null) {
        break missingId;
      }

      id = R.id.RightMenuDesinfection;
      FontButton RightMenuDesinfection = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuDesinfection == null) {
        break missingId;
      }

      id = R.id.RightMenuFavorites;
      FontButton RightMenuFavorites = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuFavorites == null) {
        break missingId;
      }

      id = R.id.RightMenuNews;
      FontButton RightMenuNews = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuNews == null) {
        break missingId;
      }

      id = R.id.RightMenuScan;
      FontButton RightMenuScan = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuScan == null) {
        break missingId;
      }

      id = R.id.RightMenuSearch;
      FontButton RightMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuSearch == null) {
        break missingId;
      }

      id = R.id.RightMenuToxic;
      FontButton RightMenuToxic = ViewBindings.findChildViewById(rootView, id);
      if (RightMenuToxic == null) {
        break missingId;
      }

      id = R.id.menu_close_button;
      ImageButton menuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (menuCloseButton == null) {
        break missingId;
      }

      id = R.id.rightMenuBadgeView;
      FontTextViewBold rightMenuBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuBadgeView == null) {
        break missingId;
      }

      // All ten references pass to the constructor in declaration order; because the constructor
      // is private, inflate and bind are the only ways to obtain an instance.
      return new RightMenuBinding((RelativeLayout) rootView, RightMenuAbout, RightMenuAddress,
          RightMenuDesinfection, RightMenuFavorites, RightMenuNews, RightMenuScan, RightMenuSearch,
          RightMenuToxic, menuCloseButton, rightMenuBadgeView);
    }
    // An id not present in these resources makes getResourceName throw Resources.NotFoundException
    // instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
