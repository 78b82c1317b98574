/*
 * Binds the fragment_search_detail layout to a LinearLayout root and ten required child views,
 * exposed as final typed fields. The inflate overloads inflate that layout, optionally add the
 * root to a parent, and then call bind. bind looks up each child id in a fixed order and builds
 * the binding only when all ten are found; the first absent id ends the lookups with a
 * NullPointerException naming its resource.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.EditTextBackEvent;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Holds references only; calling bind again on the same root gives a new object pointing at the
 * same views.
 */
public final class FragmentSearchDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishDetailSearch;

  @NonNull
  public final View frontFragmentAppBar;

  @NonNull
  public final TextView searchDetailClearSelected;

  @NonNull
  public final EditTextBackEvent searchDetailEditText;

  @NonNull
  public final ImageView searchDetailFragmentBackButton;

  /**
   * Both list fields are required, the sticky-header list and the plain ListView, so the layout
   * must contain both even if only one is shown at a time.
   */
  @NonNull
  public final StickyListHeadersListView searchDetailList;

  @NonNull
  public final ListView searchDetailListNoHeader;

  @NonNull
  public final ImageButton searchDetailSearchIcon;

  @NonNull
  public final RelativeLayout searchDetailSearchWrapper;

  @NonNull
  public final TextView searchDetailTitleView;

  /**
   * Private, so only bind can create instances, and only after every argument has been checked
   * non-null.
   */
  private FragmentSearchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishDetailSearch, @NonNull View frontFragmentAppBar,
      @NonNull TextView searchDetailClearSelected, @NonNull EditTextBackEvent searchDetailEditText,
      @NonNull ImageView searchDetailFragmentBackButton,
      @NonNull StickyListHeadersListView searchDetailList,
      @NonNull ListView searchDetailListNoHeader, @NonNull ImageButton searchDetailSearchIcon,
      @NonNull RelativeLayout searchDetailSearchWrapper, @NonNull TextView searchDetailTitleView) {
    this.rootView = rootView;
    this.finishDetailSearch = finishDetailSearch;
    this.frontFragmentAppBar = frontFragmentAppBar;
    this.searchDetailClearSelected = searchDetailClearSelected;
    this.searchDetailEditText = searchDetailEditText;
    this.searchDetailFragmentBackButton = searchDetailFragmentBackButton;
    this.searchDetailList = searchDetailList;
    this.searchDetailListNoHeader = searchDetailListNoHeader;
    this.searchDetailSearchIcon = searchDetailSearchIcon;
    this.searchDetailSearchWrapper = searchDetailSearchWrapper;
    this.searchDetailTitleView = searchDetailTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the root is added
   * to it with addView.
   */
  @NonNull
  public static FragmentSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, as it is cast to one in the final return, and all ten ids
   * must be found below it.
   */
  @NonNull
  public static FragmentSearchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the missing view's id,
    // which the code after the block reports.
    missingId: {
      id = R.id.finishDetailSearch;
      TextView finishDetailSearch = ViewBindings.findChildViewById(rootView, id);
      if (finishDetailSearch == null) {
        break missingId;
      }

      id = R.id.frontFragmentAppBar;
      View frontFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.searchDetailClearSelected;
      TextView searchDetailClearSelected = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailClearSelected == null) {
        break missingId;
      }

      // The result is cast to EditTextBackEvent at this assignment, so a view of another class
      // with this id throws ClassCastException rather than taking the missing-view path.
      id = R.id.searchDetailEditText;
      EditTextBackEvent searchDetailEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailEditText == null) {
        break missingId;
      }

      id = R.id.searchDetailFragmentBackButton;
      ImageView searchDetailFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.searchDetailList;
      StickyListHeadersListView searchDetailList = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailList == null) {
        break missingId;
      }

      id = R.id.searchDetailListNoHeader;
      ListView searchDetailListNoHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailListNoHeader == null) {
        break missingId;
      }

      id = R.id.searchDetailSearchIcon;
      ImageButton searchDetailSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailSearchIcon == null) {
        break missingId;
      }

      id = R.id.searchDetailSearchWrapper;
      RelativeLayout searchDetailSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailSearchWrapper == null) {
        break missingId;
      }

      id = R.id.searchDetailTitleView;
      TextView searchDetailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (searchDetailTitleView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, so no field of the new binding is null.
      return new FragmentSearchDetailBinding((LinearLayout) rootView, finishDetailSearch,
          frontFragmentAppBar, searchDetailClearSelected, searchDetailEditText,
          searchDetailFragmentBackButton, searchDetailList, searchDetailListNoHeader,
          searchDetailSearchIcon, searchDetailSearchWrapper, searchDetailTitleView);
    }
    // Converts the failing id into its resource name; for example, an absent searchDetailTitleView
    // gives a message ending with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
