/*
 * Gives typed, final references to the views of the activity_main layout, whose top element is a
 * DrawerLayout. These include a progress bar, two containers, four dividers, a title, a close
 * button, and four menu entries, each bound as a container, an ImageView and a TextView. inflate
 * builds the tree from R.layout.activity_main and passes its root to bind, which looks up each
 * required child by id in a fixed order. When all are found, bind builds the binding through the
 * private constructor. At the first missing id it throws NullPointerException naming that id.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

/**
 * Two fields refer to the root: the private rootView returned by getRoot, and the public root,
 * which bind sets to the same DrawerLayout object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ProgressBar activityProgressBar;

  @NonNull
  public final ImageView closeMenuButton;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The dividers are typed as plain View, so a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Its resource id is R.id.fragment_wrapper, not the camel-case form of the field name, so
   * renaming either side must keep the lookup in bind in step.
   */
  @NonNull
  public final ConstraintLayout fragmentWrapper;

  @NonNull
  public final ConstraintLayout headerNavigationDrawer;

  @NonNull
  public final ConstraintLayout menuAboutButton;

  @NonNull
  public final ImageView menuAboutIcon;

  @NonNull
  public final TextView menuAboutText;

  @NonNull
  public final ConstraintLayout menuCompanyButton;

  @NonNull
  public final ImageView menuCompanyIcon;

  @NonNull
  public final TextView menuCompanyText;

  @NonNull
  public final ConstraintLayout menuContactButton;

  @NonNull
  public final ImageView menuContactIcon;

  @NonNull
  public final TextView menuContactText;

  @NonNull
  public final ConstraintLayout menuSearchButton;

  @NonNull
  public final ImageView menuSearchIcon;

  @NonNull
  public final TextView menuSearchText;

  @NonNull
  public final TextView menuTitle;

  @NonNull
  public final ConstraintLayout navigationDrawer;

  /**
   * The same object as rootView. It has no child lookup, so it can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final DrawerLayout root;

  /**
   * Called only from bind once every lookup has returned non-null. The last argument is the root
   * view again, passed a second time to fill the public root field.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull ProgressBar activityProgressBar, @NonNull ImageView closeMenuButton,
      @NonNull ConstraintLayout container, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull ConstraintLayout fragmentWrapper,
      @NonNull ConstraintLayout headerNavigationDrawer, @NonNull ConstraintLayout menuAboutButton,
      @NonNull ImageView menuAboutIcon, @NonNull TextView menuAboutText,
      @NonNull ConstraintLayout menuCompanyButton, @NonNull ImageView menuCompanyIcon,
      @NonNull TextView menuCompanyText, @NonNull ConstraintLayout menuContactButton,
      @NonNull ImageView menuContactIcon, @NonNull TextView menuContactText,
      @NonNull ConstraintLayout menuSearchButton, @NonNull ImageView menuSearchIcon,
      @NonNull TextView menuSearchText, @NonNull TextView menuTitle,
      @NonNull ConstraintLayout navigationDrawer, @NonNull DrawerLayout root) {
    this.rootView = rootView;
    this.activityProgressBar = activityProgressBar;
    this.closeMenuButton = closeMenuButton;
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.fragmentWrapper = fragmentWrapper;
    this.headerNavigationDrawer = headerNavigationDrawer;
    this.menuAboutButton = menuAboutButton;
    this.menuAboutIcon = menuAboutIcon;
    this.menuAboutText = menuAboutText;
    this.menuCompanyButton = menuCompanyButton;
    this.menuCompanyIcon = menuCompanyIcon;
    this.menuCompanyText = menuCompanyText;
    this.menuContactButton = menuContactButton;
    this.menuContactIcon = menuContactIcon;
    this.menuContactText = menuContactText;
    this.menuSearchButton = menuSearchButton;
    this.menuSearchIcon = menuSearchIcon;
    this.menuSearchText = menuSearchText;
    this.menuTitle = menuTitle;
    this.navigationDrawer = navigationDrawer;
    this.root = root;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. Passing parent still
    // supplies LayoutParams for it, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in the order written and stops at the first one missing. For example, with
   * divider3 absent, the progress bar, close button, container, divider1 and divider2 are found
   * and id stays R.id.divider3. The exception then names divider3, whatever else is missing.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      ProgressBar activityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.closeMenuButton;
      ImageView closeMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (closeMenuButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.fragment_wrapper;
      ConstraintLayout fragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWrapper == null) {
        break missingId;
      }

      id = R.id.headerNavigationDrawer;
      ConstraintLayout headerNavigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (headerNavigationDrawer == null) {
        break missingId;
      }

      id = R.id.menuAboutButton;
      ConstraintLayout menuAboutButton = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutButton == null) {
        break missingId;
      }

      id = R.id.menuAboutIcon;
      ImageView menuAboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutIcon == null) {
        break missingId;
      }

      id = R.id.menuAboutText;
      TextView menuAboutText = ViewBindings.findChildViewById(rootView, id);
      if (menuAboutText == null) {
        break missingId;
      }

      id = R.id.menuCompanyButton;
      ConstraintLayout menuCompanyButton = ViewBindings.findChildViewById(rootView, id);
      if (menuCompanyButton == null) {
        break missingId;
      }

      id = R.id.menuCompanyIcon;
      ImageView menuCompanyIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuCompanyIcon == null) {
        break missingId;
      }

      id = R.id.menuCompanyText;
      TextView menuCompanyText = ViewBindings.findChildViewById(rootView, id);
      if (menuCompanyText == null) {
        break missingId;
      }

      id = R.id.menuContactButton;
      ConstraintLayout menuContactButton = ViewBindings.findChildViewById(rootView, id);
      if (menuContactButton == null) {
        break missingId;
      }

      id = R.id.menuContactIcon;
      ImageView menuContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuContactIcon == null) {
        break missingId;
      }

      id = R.id.menuContactText;
      TextView menuContactText = ViewBindings.findChildViewById(rootView, id);
      if (menuContactText == null) {
        break missingId;
      }

      id = R.id.menuSearchButton;
      ConstraintLayout menuSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchButton == null) {
        break missingId;
      }

      id = R.id.menuSearchIcon;
      ImageView menuSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchIcon == null) {
        break missingId;
      }

      id = R.id.menuSearchText;
      TextView menuSearchText = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchText == null) {
        break missingId;
      }

      id = R.id.menuTitle;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      id = R.id.navigationDrawer;
      ConstraintLayout navigationDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDrawer == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself, cast to DrawerLayout. A
      // layout whose top element is another type fails here with ClassCastException, after all
      // children were found.
      DrawerLayout root = (DrawerLayout) rootView;

      // rootView is cast again for the private field, and both casts yield the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, activityProgressBar, closeMenuButton,
          container, divider1, divider2, divider3, divider4, fragmentWrapper, headerNavigationDrawer,
          menuAboutButton, menuAboutIcon, menuAboutText, menuCompanyButton, menuCompanyIcon,
          menuCompanyText, menuContactButton, menuContactIcon, menuContactText, menuSearchButton,
          menuSearchIcon, menuSearchText, menuTitle, navigationDrawer, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the name from getResourceName,
    // in the package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
