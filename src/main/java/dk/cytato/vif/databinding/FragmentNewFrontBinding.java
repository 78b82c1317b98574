/*
 * Wraps the redesigned front-screen layout in an object that holds typed references to thirteen
 * views under a ConstraintLayout root. The inflate overloads load R.layout.fragment_new_front and
 * pass its root to bind, and callers can also call bind on a view they already have. bind resolves
 * twelve child ids in a fixed order and takes the thirteenth reference, frontFragmentRoot,
 * directly from the root. A missing id throws NullPointerException naming it; otherwise the
 * private constructor stores the references, and they do not change afterwards.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

public final class FragmentNewFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView frontFragmentAdvancedSearchTextView;

  /**
   * Typed as plain View, so bind accepts any widget class under this id, and callers must cast it
   * to use any type-specific methods.
   */
  @NonNull
  public final View frontFragmentAppBar;

  @NonNull
  public final ImageView frontFragmentCloseImageView;

  @NonNull
  public final ImageView frontFragmentLogoImageView;

  @NonNull
  public final ImageView frontFragmentMenuImageView;

  /**
   * Holds the same object as rootView and getRoot(); bind does not look it up as a child.
   */
  @NonNull
  public final ConstraintLayout frontFragmentRoot;

  @NonNull
  public final EditText frontFragmentSearchEditText;

  @NonNull
  public final ImageView frontFragmentSearchImageView;

  @NonNull
  public final EditText frontFragmentSearchWithoutFocusEditText;

  @NonNull
  public final TextView frontFragmentTitleOne;

  @NonNull
  public final TextView frontFragmentTitleTwo;

  @NonNull
  public final ImageView frontFragmentViNordic;

  @NonNull
  public final ListView frontSearchResultList;

  /**
   * Private, so instances come only from bind, which has already checked every looked-up argument
   * for null.
   */
  private FragmentNewFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView frontFragmentAdvancedSearchTextView, @NonNull View frontFragmentAppBar,
      @NonNull ImageView frontFragmentCloseImageView, @NonNull ImageView frontFragmentLogoImageView,
      @NonNull ImageView frontFragmentMenuImageView, @NonNull ConstraintLayout frontFragmentRoot,
      @NonNull EditText frontFragmentSearchEditText, @NonNull ImageView frontFragmentSearchImageView,
      @NonNull EditText frontFragmentSearchWithoutFocusEditText,
      @NonNull TextView frontFragmentTitleOne, @NonNull TextView frontFragmentTitleTwo,
      @NonNull ImageView frontFragmentViNordic, @NonNull ListView frontSearchResultList) {
    this.rootView = rootView;
    this.frontFragmentAdvancedSearchTextView = frontFragmentAdvancedSearchTextView;
    this.frontFragmentAppBar = frontFragmentAppBar;
    this.frontFragmentCloseImageView = frontFragmentCloseImageView;
    this.frontFragmentLogoImageView = frontFragmentLogoImageView;
    this.frontFragmentMenuImageView = frontFragmentMenuImageView;
    this.frontFragmentRoot = frontFragmentRoot;
    this.frontFragmentSearchEditText = frontFragmentSearchEditText;
    this.frontFragmentSearchImageView = frontFragmentSearchImageView;
    this.frontFragmentSearchWithoutFocusEditText = frontFragmentSearchWithoutFocusEditText;
    this.frontFragmentTitleOne = frontFragmentTitleOne;
    this.frontFragmentTitleTwo = frontFragmentTitleTwo;
    this.frontFragmentViNordic = frontFragmentViNordic;
    this.frontSearchResultList = frontSearchResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout's root attributes are not resolved and the view is left unattached
   * for the caller to place.
   */
  @NonNull
  public static FragmentNewFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the inflated root, not parent, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentNewFrontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any absent child breaks out of this block with id still set to the id that failed, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.frontFragmentAdvancedSearchTextView;
      // A view of a different class under this id throws ClassCastException at this assignment
      // rather than reaching the missing-view message.
      TextView frontFragmentAdvancedSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentAdvancedSearchTextView == null) {
        break missingId;
      }

      id = R.id.frontFragmentAppBar;
      View frontFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.frontFragmentCloseImageView;
      ImageView frontFragmentCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentCloseImageView == null) {
        break missingId;
      }

      id = R.id.frontFragmentLogoImageView;
      ImageView frontFragmentLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentLogoImageView == null) {
        break missingId;
      }

      id = R.id.frontFragmentMenuImageView;
      ImageView frontFragmentMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentMenuImageView == null) {
        break missingId;
      }

      // Taken by casting rootView instead of by lookup, and it sits between the menu and search
      // lookups; a root that is not a ConstraintLayout throws ClassCastException here, before the
      // remaining ids are checked.
      ConstraintLayout frontFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.frontFragmentSearchEditText;
      EditText frontFragmentSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentSearchEditText == null) {
        break missingId;
      }

      id = R.id.frontFragmentSearchImageView;
      ImageView frontFragmentSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentSearchImageView == null) {
        break missingId;
      }

      id = R.id.frontFragmentSearchWithoutFocusEditText;
      EditText frontFragmentSearchWithoutFocusEditText = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentSearchWithoutFocusEditText == null) {
        break missingId;
      }

      id = R.id.frontFragmentTitleOne;
      TextView frontFragmentTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentTitleOne == null) {
        break missingId;
      }

      id = R.id.frontFragmentTitleTwo;
      TextView frontFragmentTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentTitleTwo == null) {
        break missingId;
      }

      id = R.id.frontFragmentViNordic;
      ImageView frontFragmentViNordic = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentViNordic == null) {
        break missingId;
      }

      // This field shares its name with one in FragmentFrontBinding, but the search covers only
      // the rootView passed in, so the two bindings never refer to each other's list.
      id = R.id.frontSearchResultList;
      ListView frontSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (frontSearchResultList == null) {
        break missingId;
      }

      // The root is cast again for rootView; at this point both casts have the same target, so
      // getRoot and frontFragmentRoot match.
      return new FragmentNewFrontBinding((ConstraintLayout) rootView,
          frontFragmentAdvancedSearchTextView, frontFragmentAppBar, frontFragmentCloseImageView,
          frontFragmentLogoImageView, frontFragmentMenuImageView, frontFragmentRoot,
          frontFragmentSearchEditText, frontFragmentSearchImageView,
          frontFragmentSearchWithoutFocusEditText, frontFragmentTitleOne, frontFragmentTitleTwo,
          frontFragmentViNordic, frontSearchResultList);
    }
    // Resolves the failing id to a name of the form package:id/name, so the message shows which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any of the twelve ids fails at bind time and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
