/*
 * Gives code typed references to the views of the page screen: tab bar, two tab buttons, scroller,
 * two page containers and an index area with left and right columns. Either inflate overload
 * builds the tree from the page layout and hands it to bind, which can also wrap a tree inflated
 * elsewhere. bind checks fourteen ids in order and needs all of them. It throws on the first one
 * absent, so a caller gets either a fully filled object or an exception.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontButtonBold;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewBold indexTitle;

  @NonNull
  public final LinearLayout indexViewWrapperLeft;

  @NonNull
  public final LinearLayout indexViewWrapperRight;

  @NonNull
  public final LinearLayout indexWrapper;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View pageFragmentAppBar;

  @NonNull
  public final ImageView pageFragmentMenuImageView;

  @NonNull
  public final ScrollView pageScroller;

  @NonNull
  public final LinearLayout pageView1;

  @NonNull
  public final LinearLayout pageView2;

  @NonNull
  public final RelativeLayout pageWrapper;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final FontButtonBold tabButton1;

  @NonNull
  public final FontButtonBold tabButton2;

  @NonNull
  public final RelativeLayout viewWrapper;

  /**
   * All fields are final and set only here, so an instance always refers to the same views as the
   * tree bind was given.
   */
  private FragmentPageBinding(@NonNull LinearLayout rootView, @NonNull FontTextViewBold indexTitle,
      @NonNull LinearLayout indexViewWrapperLeft,
      @NonNull LinearLayout indexViewWrapperRight, @NonNull LinearLayout indexWrapper,
      @NonNull View pageFragmentAppBar, @NonNull ImageView pageFragmentMenuImageView,
      @NonNull ScrollView pageScroller, @NonNull LinearLayout pageView1,
      @NonNull LinearLayout pageView2, @NonNull RelativeLayout pageWrapper,
      @NonNull LinearLayout tabBar, @NonNull FontButtonBold tabButton1,
      @NonNull FontButtonBold tabButton2, @NonNull RelativeLayout viewWrapper) {
    this.rootView = rootView;
    this.indexTitle = indexTitle;
    this.indexViewWrapperLeft = indexViewWrapperLeft;
    this.indexViewWrapperRight = indexViewWrapperRight;
    this.indexWrapper = indexWrapper;
    this.pageFragmentAppBar = pageFragmentAppBar;
    this.pageFragmentMenuImageView = pageFragmentMenuImageView;
    this.pageScroller = pageScroller;
    this.pageView1 = pageView1;
    this.pageView2 = pageView2;
    this.pageWrapper = pageWrapper;
    this.tabBar = tabBar;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.viewWrapper = viewWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching, so the root is
    // built without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching waits until after inflation, and
    // bind always receives the page layout's own root.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check is in this labeled block. A failed check breaks out with id set to that view, so
    // later checks are skipped and only the first gap is reported.
    missingId: {
      id = R.id.indexTitle;
      // The view's class comes from the variable's type. A view under this id that is not a
      // FontTextViewBold throws ClassCastException here instead of being treated as missing.
      FontTextViewBold indexTitle = ViewBindings.findChildViewById(rootView, id);
      if (indexTitle == null) {
        break missingId;
      }

      id = R.id.indexViewWrapperLeft;
      LinearLayout indexViewWrapperLeft = ViewBindings.findChildViewById(rootView, id);
      if (indexViewWrapperLeft == null) {
        break missingId;
      }

      id = R.id.indexViewWrapperRight;
      LinearLayout indexViewWrapperRight = ViewBindings.findChildViewById(rootView, id);
      if (indexViewWrapperRight == null) {
        break missingId;
      }

      id = R.id.indexWrapper;
      LinearLayout indexWrapper = ViewBindings.findChildViewById(rootView, id);
      if (indexWrapper == null) {
        break missingId;
      }

      id = R.id.pageFragmentAppBar;
      // Declared as View to match the field, so this check catches only an absent id and never a
      // wrong class.
      View pageFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (pageFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.pageFragmentMenuImageView;
      ImageView pageFragmentMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (pageFragmentMenuImageView == null) {
        break missingId;
      }

      id = R.id.pageScroller;
      ScrollView pageScroller = ViewBindings.findChildViewById(rootView, id);
      if (pageScroller == null) {
        break missingId;
      }

      id = R.id.pageView1;
      LinearLayout pageView1 = ViewBindings.findChildViewById(rootView, id);
      if (pageView1 == null) {
        break missingId;
      }

      id = R.id.pageView2;
      LinearLayout pageView2 = ViewBindings.findChildViewById(rootView, id);
      if (pageView2 == null) {
        break missingId;
      }

      id = R.id.pageWrapper;
      RelativeLayout pageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (pageWrapper == null) {
        break missingId;
      }

      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.tabButton1;
      FontButtonBold tabButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton1 == null) {
        break missingId;
      }

      id = R.id.tabButton2;
      FontButtonBold tabButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton2 == null) {
        break missingId;
      }

      id = R.id.viewWrapper;
      RelativeLayout viewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (viewWrapper == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; any other class makes this cast throw even after
      // all fourteen lookups succeed.
      return new FragmentPageBinding((LinearLayout) rootView, indexTitle, indexViewWrapperLeft,
          indexViewWrapperRight, indexWrapper, pageFragmentAppBar, pageFragmentMenuImageView,
          pageScroller, pageView1, pageView2, pageWrapper, tabBar, tabButton1, tabButton2,
          viewWrapper);
    }
    // For example, if the tree has everything except tabButton2, the thirteen earlier checks pass,
    // id holds R.id.tabButton2, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
