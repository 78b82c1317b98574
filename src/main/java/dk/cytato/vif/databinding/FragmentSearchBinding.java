/*
 * Exposes each required view of the fragment_search layout as a final, typed field, with the root
 * LinearLayout returned by getRoot. Both inflate overloads inflate that layout and hand the root
 * to bind, and bind can also wrap a hierarchy that was inflated elsewhere. bind looks up all 32
 * child views in a fixed order. Only when every lookup succeeds does it pass them, with the root,
 * to the private constructor, so a binding is never created with a missing view. Otherwise it
 * stops at the first id it cannot find and throws a NullPointerException naming that id's
 * resource. An instance holds only these references and keeps no other state.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException before the constructor
   * runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six RelativeLayout rows are looked up first in bind, in the order declared here, so if
   * several are absent the exception names the first one in this order.
   */
  @NonNull
  public final RelativeLayout AdvancedSearchActiveDrug;

  @NonNull
  public final RelativeLayout AdvancedSearchAdmin;

  @NonNull
  public final RelativeLayout AdvancedSearchIndicator;

  @NonNull
  public final RelativeLayout AdvancedSearchProduct;

  @NonNull
  public final RelativeLayout AdvancedSearchType;

  @NonNull
  public final RelativeLayout AdvancedsearchAnimal;

  /**
   * Declared as ConstraintLayout: the view carrying this id must be that type or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout advancedSearchSearchWrapper;

  /**
   * The FontTextView and FontTextViewBold fields follow the same rule: each lookup result is cast
   * to the declared field type, so changing a widget's class in the layout means changing the type
   * here and in bind together.
   */
  @NonNull
  public final FontTextView asActiveDyrActive;

  @NonNull
  public final FontTextViewBold asActiveDyrTile;

  @NonNull
  public final FontTextView asActiveSelection;

  @NonNull
  public final FontTextViewBold asActiveTitle;

  @NonNull
  public final FontTextView asAdmSelection;

  @NonNull
  public final FontTextViewBold asAdmTile;

  @NonNull
  public final RelativeLayout asFirstScreenWrapper;

  @NonNull
  public final FontTextView asIndikationSelection;

  @NonNull
  public final FontTextViewBold asIndikationTitle;

  @NonNull
  public final FontTextView asProductSelection;

  @NonNull
  public final FontTextViewBold asProductTitle;

  /**
   * The progress bar is required like every other field; bind treats it no differently from the
   * text and image views.
   */
  @NonNull
  public final ProgressBar asProgressBar;

  @NonNull
  public final ImageView asSearchActive;

  @NonNull
  public final ImageView asSearchAdmin;

  @NonNull
  public final ImageView asSearchAnimal;

  @NonNull
  public final ImageView asSearchIndicator;

  @NonNull
  public final ImageView asSearchProduct;

  @NonNull
  public final ImageView asSearchType;

  @NonNull
  public final FontTextView asTypeSelection;

  @NonNull
  public final FontTextViewBold asTypeTitle;

  /**
   * clearButton and searchButton are typed as plain TextView, so any TextView subclass with these
   * ids satisfies bind.
   */
  @NonNull
  public final TextView clearButton;

  /**
   * Typed as View, so the lookup accepts any view class under this id and only its presence is
   * checked.
   */
  @NonNull
  public final View frontFragmentAppBar;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final ImageView searchFragmentBackButton;

  /**
   * The last id that bind checks, so it is reported only when all 31 earlier views were found.
   */
  @NonNull
  public final ScrollView searchScrollView;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null; the
   * argument order must match the order of the call at the end of bind.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout AdvancedSearchActiveDrug,
      @NonNull RelativeLayout AdvancedSearchAdmin,
      @NonNull RelativeLayout AdvancedSearchIndicator,
      @NonNull RelativeLayout AdvancedSearchProduct, @NonNull RelativeLayout AdvancedSearchType,
      @NonNull RelativeLayout AdvancedsearchAnimal,
      @NonNull ConstraintLayout advancedSearchSearchWrapper, @NonNull FontTextView asActiveDyrActive,
      @NonNull FontTextViewBold asActiveDyrTile, @NonNull FontTextView asActiveSelection,
      @NonNull FontTextViewBold asActiveTitle, @NonNull FontTextView asAdmSelection,
      @NonNull FontTextViewBold asAdmTile, @NonNull RelativeLayout asFirstScreenWrapper,
      @NonNull FontTextView asIndikationSelection, @NonNull FontTextViewBold asIndikationTitle,
      @NonNull FontTextView asProductSelection, @NonNull FontTextViewBold asProductTitle,
      @NonNull ProgressBar asProgressBar, @NonNull ImageView asSearchActive,
      @NonNull ImageView asSearchAdmin, @NonNull ImageView asSearchAnimal,
      @NonNull ImageView asSearchIndicator, @NonNull ImageView asSearchProduct,
      @NonNull ImageView asSearchType, @NonNull FontTextView asTypeSelection,
      @NonNull FontTextViewBold asTypeTitle, @NonNull TextView clearButton,
      @NonNull View frontFragmentAppBar, @NonNull TextView searchButton,
      @NonNull ImageView searchFragmentBackButton, @NonNull ScrollView searchScrollView) {
    // Plain assignments with no copying or checking; the binding shares the same view objects that
    // live in the hierarchy.
    this.rootView = rootView;
    this.AdvancedSearchActiveDrug = AdvancedSearchActiveDrug;
    this.AdvancedSearchAdmin = AdvancedSearchAdmin;
    this.AdvancedSearchIndicator = AdvancedSearchIndicator;
    this.AdvancedSearchProduct = AdvancedSearchProduct;
    this.AdvancedSearchType = AdvancedSearchType;
    this.AdvancedsearchAnimal = AdvancedsearchAnimal;
    this.advancedSearchSearchWrapper = advancedSearchSearchWrapper;
    this.asActiveDyrActive = asActiveDyrActive;
    this.asActiveDyrTile = asActiveDyrTile;
    this.asActiveSelection = asActiveSelection;
    this.asActiveTitle = asActiveTitle;
    this.asAdmSelection = asAdmSelection;
    this.asAdmTile = asAdmTile;
    this.asFirstScreenWrapper = asFirstScreenWrapper;
    this.asIndikationSelection = asIndikationSelection;
    this.asIndikationTitle = asIndikationTitle;
    this.asProductSelection = asProductSelection;
    this.asProductTitle = asProductTitle;
    this.asProgressBar = asProgressBar;
    this.asSearchActive = asSearchActive;
    this.asSearchAdmin = asSearchAdmin;
    this.asSearchAnimal = asSearchAnimal;
    this.asSearchIndicator = asSearchIndicator;
    this.asSearchProduct = asSearchProduct;
    this.asSearchType = asSearchType;
    this.asTypeSelection = asTypeSelection;
    this.asTypeTitle = asTypeTitle;
    this.clearButton = clearButton;
    this.frontFragmentAppBar = frontFragmentAppBar;
    this.searchButton = searchButton;
    this.searchFragmentBackButton = searchFragmentBackButton;
    this.searchScrollView = searchScrollView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * to it with addView.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so inflate returns the
    // layout's own root rather than the parent; a non-null parent still supplies layout parameters
    // for that root.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching is done by hand after inflation, so the returned root is added as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view hierarchy whose root is a LinearLayout and that contains all 32 ids below
   * it, not only one built by inflate.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; on failure it still contains the id that was not found, which
    // the code after the labeled block turns into the error message.
    int id;
    // A labeled block: every failed lookup breaks out of it to the shared error path, and the only
    // way to leave it normally is the return at its end.
    missingId: {
      // Each id is stored before its lookup, so a break always leaves id pointing at the view that
      // was just found missing.
      id = R.id.AdvancedSearchActiveDrug;
      // findChildViewById searches the children of rootView and returns null when nothing has the
      // id; its generic result is cast to the local's type here, so a view of the wrong class
      // throws ClassCastException instead of taking the null path.
      RelativeLayout AdvancedSearchActiveDrug = ViewBindings.findChildViewById(rootView, id);
      // A null result ends the lookups at once; later ids are not checked, so only the first
      // missing view is reported.
      if (AdvancedSearchActiveDrug == null) {
        break missingId;
      }

      id = R.id.AdvancedSearchAdmin;
      RelativeLayout AdvancedSearchAdmin = ViewBindings.findChildViewById(rootView, id);
      if (AdvancedSearchAdmin == null) {
        break missingId;
      }

      id = R.id.AdvancedSearchIndicator;
      RelativeLayout AdvancedSearchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (AdvancedSearchIndicator == null) {
        break missingId;
      }

      id = R.id.AdvancedSearchProduct;
      RelativeLayout AdvancedSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (AdvancedSearchProduct == null) {
        break missingId;
      }

      id = R.id.AdvancedSearchType;
      RelativeLayout AdvancedSearchType = ViewBindings.findChildViewById(rootView, id);
      if (AdvancedSearchType == null) {
        break missingId;
      }

      id = R.id.AdvancedsearchAnimal;
      RelativeLayout AdvancedsearchAnimal = ViewBindings.findChildViewById(rootView, id);
      if (AdvancedsearchAnimal == null) {
        break missingId;
      }

      id = R.id.advancedSearchSearchWrapper;
      ConstraintLayout advancedSearchSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchSearchWrapper == null) {
        break missingId;
      }

      id = R.id.asActiveDyrActive;
      FontTextView asActiveDyrActive = ViewBindings.findChildViewById(rootView, id);
      if (asActiveDyrActive == null) {
        break missingId;
      }

      id = R.id.asActiveDyrTile;
      FontTextViewBold asActiveDyrTile = ViewBindings.findChildViewById(rootView, id);
      if (asActiveDyrTile == null) {
        break missingId;
      }

      id = R.id.asActiveSelection;
      FontTextView asActiveSelection = ViewBindings.findChildViewById(rootView, id);
      if (asActiveSelection == null) {
        break missingId;
      }

      id = R.id.asActiveTitle;
      FontTextViewBold asActiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (asActiveTitle == null) {
        break missingId;
      }

      id = R.id.asAdmSelection;
      FontTextView asAdmSelection = ViewBindings.findChildViewById(rootView, id);
      if (asAdmSelection == null) {
        break missingId;
      }

      id = R.id.asAdmTile;
      FontTextViewBold asAdmTile = ViewBindings.findChildViewById(rootView, id);
      if (asAdmTile == null) {
        break missingId;
      }

      id = R.id.asFirstScreenWrapper;
      RelativeLayout asFirstScreenWrapper = ViewBindings.findChildViewById(rootView, id);
      if (asFirstScreenWrapper == null) {
        break missingId;
      }

      id = R.id.asIndikationSelection;
      FontTextView asIndikationSelection = ViewBindings.findChildViewById(rootView, id);
      if (asIndikationSelection == null) {
        break missingId;
      }

      id = R.id.asIndikationTitle;
      FontTextViewBold asIndikationTitle = ViewBindings.findChildViewById(rootView, id);
      if (asIndikationTitle == null) {
        break missingId;
      }

      id = R.id.asProductSelection;
      FontTextView asProductSelection = ViewBindings.findChildViewById(rootView, id);
      if (asProductSelection == null) {
        break missingId;
      }

      id = R.id.asProductTitle;
      FontTextViewBold asProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (asProductTitle == null) {
        break missingId;
      }

      id = R.id.asProgressBar;
      ProgressBar asProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (asProgressBar == null) {
        break missingId;
      }

      id = R.id.asSearchActive;
      ImageView asSearchActive = ViewBindings.findChildViewById(rootView, id);
      if (asSearchActive == null) {
        break missingId;
      }

      id = R.id.asSearchAdmin;
      ImageView asSearchAdmin = ViewBindings.findChildViewById(rootView, id);
      if (asSearchAdmin == null) {
        break missingId;
      }

      id = R.id.asSearchAnimal;
      ImageView asSearchAnimal = ViewBindings.findChildViewById(rootView, id);
      if (asSearchAnimal == null) {
        break missingId;
      }

      id = R.id.asSearchIndicator;
      ImageView asSearchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (asSearchIndicator == null) {
        break missingId;
      }

      id = R.id.asSearchProduct;
      ImageView asSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (asSearchProduct == null) {
        break missingId;
      }

      id = R.id.asSearchType;
      ImageView asSearchType = ViewBindings.findChildViewById(rootView, id);
      if (asSearchType == null) {
        break missingId;
      }

      id = R.id.asTypeSelection;
      FontTextView asTypeSelection = ViewBindings.findChildViewById(rootView, id);
      if (asTypeSelection == null) {
        break missingId;
      }

      id = R.id.asTypeTitle;
      FontTextViewBold asTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (asTypeTitle == null) {
        break missingId;
      }

      id = R.id.clearButton;
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The same id is also required by the search detail binding, so both layouts must contain a
      // view with it.
      id = R.id.frontFragmentAppBar;
      View frontFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (frontFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchFragmentBackButton;
      ImageView searchFragmentBackButton = ViewBindings.findChildViewById(rootView, id);
      if (searchFragmentBackButton == null) {
        break missingId;
      }

      id = R.id.searchScrollView;
      ScrollView searchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (searchScrollView == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null; the cast of rootView is the first
      // point where a non-LinearLayout root fails.
      return new FragmentSearchBinding((LinearLayout) rootView, AdvancedSearchActiveDrug,
          AdvancedSearchAdmin, AdvancedSearchIndicator, AdvancedSearchProduct, AdvancedSearchType,
          AdvancedsearchAnimal, advancedSearchSearchWrapper, asActiveDyrActive, asActiveDyrTile,
          asActiveSelection, asActiveTitle, asAdmSelection, asAdmTile, asFirstScreenWrapper,
          asIndikationSelection, asIndikationTitle, asProductSelection, asProductTitle,
          asProgressBar, asSearchActive, asSearchAdmin, asSearchAnimal, asSearchIndicator,
          asSearchProduct, asSearchType, asTypeSelection, asTypeTitle, clearButton,
          frontFragmentAppBar, searchButton, searchFragmentBackButton, searchScrollView);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in a separate namespace; getResourceName converts the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with an empty field;
    // for example, if asProgressBar were absent, the message ends with the resource name of
    // R.id.asProgressBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
