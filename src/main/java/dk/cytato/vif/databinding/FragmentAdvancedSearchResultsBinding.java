/*
 * Gives typed access to the thirteen required child views of the fragment_advanced_search_results
 * layout, which include several LinearLayout containers, text views, a ScrollView, an ImageView
 * and two plain views under a LinearLayout root. The inflate overloads create the tree from the
 * layout resource and hand the root to bind. bind looks the children up one after another and
 * stops at the first absent ID, throwing with that ID's resource name. Only when every lookup
 * succeeds does it call the private constructor, so each public field of a returned instance is
 * non-null.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentAdvancedSearchResultsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout asMemberSearchResultList;

  @NonNull
  public final FontTextViewBold asMemberTitle;

  @NonNull
  public final LinearLayout asNonMemberSearchResultList;

  @NonNull
  public final FontTextViewBold asNonMemberTitle;

  @NonNull
  public final FontTextViewBold asSearchResultCount;

  @NonNull
  public final LinearLayout asSearchResultList;

  @NonNull
  public final LinearLayout asSearchResultListWrapper;

  @NonNull
  public final ImageView backButton;

  /**
   * Declared as a plain View, like frontFragmentAppBar, so only View methods are reachable without
   * a cast by the caller.
   */
  @NonNull
  public final View bottomPlaceholder;

  @NonNull
  public final View frontFragmentAppBar;

  @NonNull
  public final TextView newDetailSearch;

  @NonNull
  public final TextView searchDetailTitleView;

  @NonNull
  public final ScrollView searchScrollView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private FragmentAdvancedSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asMemberSearchResultList, @NonNull FontTextViewBold asMemberTitle,
      @NonNull LinearLayout asNonMemberSearchResultList,
      @NonNull FontTextViewBold asNonMemberTitle, @NonNull FontTextViewBold asSearchResultCount,
      @NonNull LinearLayout asSearchResultList, @NonNull LinearLayout asSearchResultListWrapper,
      @NonNull ImageView backButton, @NonNull View bottomPlaceholder,
      @NonNull View frontFragmentAppBar, @NonNull TextView newDetailSearch,
      @NonNull TextView searchDetailTitleView, @NonNull ScrollView searchScrollView) {
    this.rootView = rootView;
    this.asMemberSearchResultList = asMemberSearchResultList;
    this.asMemberTitle = asMemberTitle;
    this.asNonMemberSearchResultList = asNonMemberSearchResultList;
    this.asNonMemberTitle = asNonMemberTitle;
    this.asSearchResultCount = asSearchResultCount;
    this.asSearchResultList = asSearchResultList;
    this.asSearchResultListWrapper = asSearchResultListWrapper;
    this.backButton = backButton;
    this.bottomPlaceholder = bottomPlaceholder;
    this.frontFragmentAppBar = frontFragmentAppBar;
    this.newDetailSearch = newDetailSearch;
    this.searchDetailTitleView = searchDetailTitleView;
    this.searchScrollView = searchScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root; with true,
    // inflate would return the parent instead. Passing attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_advanced_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedSearchResultsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.asMemberSearchResultList;
      // findChildViewById is generic, so the declared variable type fixes the expected class; a
      // view with this ID but another class throws ClassCastException here instead of yielding
      // null.
      LinearLayout asMemberSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (asMemberSearchResultList == null) {
        break missingId;
      }

      id = R.id.asMemberTitle;
      FontTextViewBold asMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (asMemberTitle == null) {
        break missingId;
      }

      id = R.id.asNonMemberSearchResultList;
      LinearLayout asNonMemberSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (asNonMemberSearchResultList == null) {
        break missingId;
      }

      id = R.id.asNonMemberTitle;
      FontTextViewBold asNonMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (asNonMemberTitle == null) {
        break missingId;
      }

      id = R.id.asSearchResultCount;
      FontTextViewBold asSearchResultCount = ViewBindings.findChildViewById(rootView, id);
      if (asSearchResultCount == null) {
        break missingId;
      }

      id = R.id.asSearchResultList;
      LinearLayout asSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (asSearchResultList == null) {
        break missingId;
      }

      id = R.id.asSearchResultListWrapper;
      LinearLayout asSearchResultListWrapper = ViewBindings.findChildViewById(rootView, id);
      if (asSearchResultListWrapper == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomPlaceholder;
      View bottomPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.frontFragmentAppBar;
      View frontFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.newDetailSearch;
      TextView newDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (newDetailSearch == null) {
        break missingId;
      }

      id = R.id.searchDetailTitleView;
      TextView searchDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailTitleView == null) {
        break missingId;
      }

      id = R.id.searchScrollView;
      ScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class throws
      // ClassCastException even after all thirteen lookups have passed.
      return new FragmentAdvancedSearchResultsBinding((LinearLayout) rootView,
          asMemberSearchResultList, asMemberTitle, asNonMemberSearchResultList, asNonMemberTitle,
          asSearchResultCount, asSearchResultList, asSearchResultListWrapper, backButton,
          bottomPlaceholder, frontFragmentAppBar, newDetailSearch, searchDetailTitleView,
          searchScrollView);
    }
    // If, say, backButton is missing, the seven earlier lookups have succeeded, id equals
    // R.id.backButton, the later five never run, and the message ends in a name of the form
    // package:id/backButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
