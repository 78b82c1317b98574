/*
 * Wraps the front-screen layout in an object that holds typed references to its nineteen named
 * child views and its RelativeLayout root. Callers use one of the inflate overloads, which inflate
 * R.layout.fragment_front and pass the root to bind, or they call bind on a view they already
 * have. bind looks up each child in a fixed order and either builds the holder or throws on the
 * first id it cannot find. After construction the object keeps no other state: getRoot and the
 * final fields return the same view instances for its whole lifetime.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.EditTextBackEvent;
import dk.cytato.vif.views.FontButtonBold;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentFrontBinding implements ViewBinding {
  /**
   * Returned by getRoot to satisfy ViewBinding; bind casts the inflated root to RelativeLayout, so
   * a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the private constructor, so it reflects the view
   * found when bind ran; a view swapped into the hierarchy later is not picked up.
   */
  @NonNull
  public final EditTextBackEvent FrontEditText;

  @NonNull
  public final FontButtonBold disclaimerConfirmButton;

  @NonNull
  public final RelativeLayout disclaimerPopup;

  @NonNull
  public final WebView disclaimerWebView;

  @NonNull
  public final ImageButton favoriteButton1;

  @NonNull
  public final ImageButton favoriteButton2;

  @NonNull
  public final ImageButton favoriteButton3;

  @NonNull
  public final LinearLayout frontAnimalButtonWrapper;

  @NonNull
  public final LinearLayout frontAnimalWrapper;

  @NonNull
  public final TableLayout frontButtonWrapper;

  @NonNull
  public final RelativeLayout frontFavoritesWrapper;

  @NonNull
  public final FontTextView frontNoAnimalText;

  @NonNull
  public final RelativeLayout frontScanWrapper;

  @NonNull
  public final ListView frontSearchResultList;

  @NonNull
  public final FontTextViewBold frontSearchTextView;

  @NonNull
  public final RelativeLayout frontSearchWrapper;

  @NonNull
  public final RelativeLayout frontSquareSearchWrapper;

  @NonNull
  public final RelativeLayout frontTableWrapper;

  @NonNull
  public final ImageButton searchIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private FragmentFrontBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextBackEvent FrontEditText, @NonNull FontButtonBold disclaimerConfirmButton,
      @NonNull RelativeLayout disclaimerPopup, @NonNull WebView disclaimerWebView,
      @NonNull ImageButton favoriteButton1, @NonNull ImageButton favoriteButton2,
      @NonNull ImageButton favoriteButton3, @NonNull LinearLayout frontAnimalButtonWrapper,
      @NonNull LinearLayout frontAnimalWrapper, @NonNull TableLayout frontButtonWrapper,
      @NonNull RelativeLayout frontFavoritesWrapper, @NonNull FontTextView frontNoAnimalText,
      @NonNull RelativeLayout frontScanWrapper, @NonNull ListView frontSearchResultList,
      @NonNull FontTextViewBold frontSearchTextView, @NonNull RelativeLayout frontSearchWrapper,
      @NonNull RelativeLayout frontSquareSearchWrapper, @NonNull RelativeLayout frontTableWrapper,
      @NonNull ImageButton searchIcon) {
    this.rootView = rootView;
    this.FrontEditText = FrontEditText;
    this.disclaimerConfirmButton = disclaimerConfirmButton;
    this.disclaimerPopup = disclaimerPopup;
    this.disclaimerWebView = disclaimerWebView;
    this.favoriteButton1 = favoriteButton1;
    this.favoriteButton2 = favoriteButton2;
    this.favoriteButton3 = favoriteButton3;
    this.frontAnimalButtonWrapper = frontAnimalButtonWrapper;
    this.frontAnimalWrapper = frontAnimalWrapper;
    this.frontButtonWrapper = frontButtonWrapper;
    this.frontFavoritesWrapper = frontFavoritesWrapper;
    this.frontNoAnimalText = frontNoAnimalText;
    this.frontScanWrapper = frontScanWrapper;
    this.frontSearchResultList = frontSearchResultList;
    this.frontSearchTextView = frontSearchTextView;
    this.frontSearchWrapper = frontSearchWrapper;
    this.frontSquareSearchWrapper = frontSquareSearchWrapper;
    this.frontTableWrapper = frontTableWrapper;
    this.searchIcon = searchIcon;
  }

  /**
   * Gives the same root instance on every call; it is the view to attach or return as the content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the XML root's layout attributes have nothing to resolve against and the
   * view is left unattached.
   */
  @NonNull
  public static FragmentFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams;
    // attaching is done separately below so the binding is always built from the layout's own
    // root.
    View root = inflater.inflate(R.layout.fragment_front, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, since addView is called
    // on it directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from root, not from parent, so getRoot returns the inflated layout even
    // after it has been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree; rootView must be the layout's own root, because
   * the method casts it and searches only beneath it.
   */
  @NonNull
  public static FragmentFrontBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives all failures a single exit: any absent view breaks out to the throw
    // below while id still holds the id that was just tried, and reaching the return means every
    // lookup succeeded.
    missingId: {
      // Lookups run in this order, so if both FrontEditText and searchIcon were absent the
      // exception would name FrontEditText only.
      id = R.id.FrontEditText;
      // findChildViewById is generic, so a view of a different class under this id throws
      // ClassCastException at this assignment rather than producing the missing-view message.
      EditTextBackEvent FrontEditText = ViewBindings.findChildViewById(rootView, id);
      if (FrontEditText == null) {
        break missingId;
      }

      id = R.id.disclaimerConfirmButton;
      FontButtonBold disclaimerConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerConfirmButton == null) {
        break missingId;
      }

      id = R.id.disclaimerPopup;
      RelativeLayout disclaimerPopup = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerPopup == null) {
        break missingId;
      }

      id = R.id.disclaimerWebView;
      WebView disclaimerWebView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerWebView == null) {
        break missingId;
      }

      id = R.id.favoriteButton1;
      ImageButton favoriteButton1 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton1 == null) {
        break missingId;
      }

      id = R.id.favoriteButton2;
      ImageButton favoriteButton2 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton2 == null) {
        break missingId;
      }

      id = R.id.favoriteButton3;
      ImageButton favoriteButton3 = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton3 == null) {
        break missingId;
      }

      id = R.id.frontAnimalButtonWrapper;
      LinearLayout frontAnimalButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontAnimalButtonWrapper == null) {
        break missingId;
      }

      id = R.id.frontAnimalWrapper;
      LinearLayout frontAnimalWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontAnimalWrapper == null) {
        break missingId;
      }

      id = R.id.frontButtonWrapper;
      TableLayout frontButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontButtonWrapper == null) {
        break missingId;
      }

      id = R.id.frontFavoritesWrapper;
      RelativeLayout frontFavoritesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontFavoritesWrapper == null) {
        break missingId;
      }

      id = R.id.frontNoAnimalText;
      FontTextView frontNoAnimalText = ViewBindings.findChildViewById(rootView, id);
      if (frontNoAnimalText == null) {
        break missingId;
      }

      id = R.id.frontScanWrapper;
      RelativeLayout frontScanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontScanWrapper == null) {
        break missingId;
      }

      id = R.id.frontSearchResultList;
      ListView frontSearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (frontSearchResultList == null) {
        break missingId;
      }

      id = R.id.frontSearchTextView;
      FontTextViewBold frontSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (frontSearchTextView == null) {
        break missingId;
      }

      id = R.id.frontSearchWrapper;
      RelativeLayout frontSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontSearchWrapper == null) {
        break missingId;
      }

      id = R.id.frontSquareSearchWrapper;
      RelativeLayout frontSquareSearchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontSquareSearchWrapper == null) {
        break missingId;
      }

      id = R.id.frontTableWrapper;
      RelativeLayout frontTableWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frontTableWrapper == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageButton searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the cast runs last, after all nineteen lookups
      // have passed.
      return new FragmentFrontBinding((RelativeLayout) rootView, FrontEditText,
          disclaimerConfirmButton, disclaimerPopup, disclaimerWebView, favoriteButton1,
          favoriteButton2, favoriteButton3, frontAnimalButtonWrapper, frontAnimalWrapper,
          frontButtonWrapper, frontFavoritesWrapper, frontNoAnimalText, frontScanWrapper,
          frontSearchResultList, frontSearchTextView, frontSearchWrapper, frontSquareSearchWrapper,
          frontTableWrapper, searchIcon);
    }
    // Converts the numeric id into its resource name, of the form package:id/name; a missing
    // favoriteButton2, for example, produces a message ending in id/favoriteButton2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so bind and both inflate overloads never return a null or partly filled
    // binding; a layout missing any listed id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
