/*
 * Gives code typed references to the views of the product screen. These are the title, company,
 * active drug and packaging texts, a description, other-products and share sections, a spinner
 * wrapper, a scroller, a to-top button, and a nested header binding. The inflate overloads build
 * the tree from the product layout and pass its root to bind. bind finds sixteen children in a
 * fixed order, turns the included header into its own binding, and builds the object only when
 * none is absent. Otherwise it throws with the resource name of the first id it could not find.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontButton;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextViewBold productActiveDrug;

  @NonNull
  public final FontTextViewBold productCompany;

  @NonNull
  public final FontTextView productDescription;

  @NonNull
  public final LinearLayout productInfoWrapper;

  @NonNull
  public final RelativeLayout productOtherProductsHeader;

  @NonNull
  public final LinearLayout productOtherProductsWrapper;

  @NonNull
  public final FontTextViewBold productPackaging;

  @NonNull
  public final ScrollView productScroller;

  @NonNull
  public final RelativeLayout productShareBackground;

  @NonNull
  public final Button productShareEmail;

  @NonNull
  public final Button productShareSMS;

  @NonNull
  public final LinearLayout productShareWrapper;

  @NonNull
  public final RelativeLayout productSpinnerWrapper;

  @NonNull
  public final FontTextViewBold productTitle;

  @NonNull
  public final FontButton productToTop;

  /**
   * Holds a binding for the included header rather than a view; the header's views are reached
   * through this field.
   */
  @NonNull
  public final SubMenuHeaderNewBinding productTopView;

  /**
   * Private; every argument here has already passed a null check in bind, so the fields can be
   * non-null and final.
   */
  private FragmentProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextViewBold productActiveDrug, @NonNull FontTextViewBold productCompany,
      @NonNull FontTextView productDescription, @NonNull LinearLayout productInfoWrapper,
      @NonNull RelativeLayout productOtherProductsHeader,
      @NonNull LinearLayout productOtherProductsWrapper,
      @NonNull FontTextViewBold productPackaging, @NonNull ScrollView productScroller,
      @NonNull RelativeLayout productShareBackground, @NonNull Button productShareEmail,
      @NonNull Button productShareSMS, @NonNull LinearLayout productShareWrapper,
      @NonNull RelativeLayout productSpinnerWrapper, @NonNull FontTextViewBold productTitle,
      @NonNull FontButton productToTop, @NonNull SubMenuHeaderNewBinding productTopView) {
    this.rootView = rootView;
    this.productActiveDrug = productActiveDrug;
    this.productCompany = productCompany;
    this.productDescription = productDescription;
    this.productInfoWrapper = productInfoWrapper;
    this.productOtherProductsHeader = productOtherProductsHeader;
    this.productOtherProductsWrapper = productOtherProductsWrapper;
    this.productPackaging = productPackaging;
    this.productScroller = productScroller;
    this.productShareBackground = productShareBackground;
    this.productShareEmail = productShareEmail;
    this.productShareSMS = productShareSMS;
    this.productShareWrapper = productShareWrapper;
    this.productSpinnerWrapper = productSpinnerWrapper;
    this.productTitle = productTitle;
    this.productToTop = productToTop;
    this.productTopView = productTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stands alone until the caller adds getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with true, inflate would return the parent instead of this
    // layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      // Adding here rather than through inflate keeps root pointing at the product layout; a null
      // parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block is the only exit for a missing view. Each break leaves id set to the
    // failed lookup, and only the code after the block throws.
    missingId: {
      id = R.id.productActiveDrug;
      // The search runs among the views under rootView. A view of another class under this id
      // throws ClassCastException at this assignment, not the missing-view error.
      FontTextViewBold productActiveDrug = ViewBindings.findChildViewById(rootView, id);
      if (productActiveDrug == null) {
        break missingId;
      }

      id = R.id.productCompany;
      FontTextViewBold productCompany = ViewBindings.findChildViewById(rootView, id);
      if (productCompany == null) {
        break missingId;
      }

      id = R.id.productDescription;
      FontTextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.productInfoWrapper;
      LinearLayout productInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productInfoWrapper == null) {
        break missingId;
      }

      id = R.id.productOtherProductsHeader;
      RelativeLayout productOtherProductsHeader = ViewBindings.findChildViewById(rootView, id);
      if (productOtherProductsHeader == null) {
        break missingId;
      }

      id = R.id.productOtherProductsWrapper;
      LinearLayout productOtherProductsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productOtherProductsWrapper == null) {
        break missingId;
      }

      id = R.id.productPackaging;
      FontTextViewBold productPackaging = ViewBindings.findChildViewById(rootView, id);
      if (productPackaging == null) {
        break missingId;
      }

      id = R.id.productScroller;
      ScrollView productScroller = ViewBindings.findChildViewById(rootView, id);
      if (productScroller == null) {
        break missingId;
      }

      id = R.id.productShareBackground;
      RelativeLayout productShareBackground = ViewBindings.findChildViewById(rootView, id);
      if (productShareBackground == null) {
        break missingId;
      }

      id = R.id.productShareEmail;
      Button productShareEmail = ViewBindings.findChildViewById(rootView, id);
      if (productShareEmail == null) {
        break missingId;
      }

      id = R.id.productShareSMS;
      Button productShareSMS = ViewBindings.findChildViewById(rootView, id);
      if (productShareSMS == null) {
        break missingId;
      }

      id = R.id.productShareWrapper;
      LinearLayout productShareWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productShareWrapper == null) {
        break missingId;
      }

      id = R.id.productSpinnerWrapper;
      RelativeLayout productSpinnerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productSpinnerWrapper == null) {
        break missingId;
      }

      id = R.id.productTitle;
      FontTextViewBold productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.productToTop;
      FontButton productToTop = ViewBindings.findChildViewById(rootView, id);
      if (productToTop == null) {
        break missingId;
      }

      id = R.id.productTopView;
      // Found first as a plain View so that an absent include is reported under productTopView's
      // own id before any nested binding is built.
      View productTopView = ViewBindings.findChildViewById(rootView, id);
      if (productTopView == null) {
        break missingId;
      }
      // The nested bind looks inside the included view; it runs only after productTopView is
      // found, and before the cast of rootView below.
      SubMenuHeaderNewBinding binding_productTopView = SubMenuHeaderNewBinding.bind(productTopView);

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FragmentProductBinding((RelativeLayout) rootView, productActiveDrug, productCompany,
          productDescription, productInfoWrapper, productOtherProductsHeader,
          productOtherProductsWrapper, productPackaging, productScroller, productShareBackground,
          productShareEmail, productShareSMS, productShareWrapper, productSpinnerWrapper,
          productTitle, productToTop, binding_productTopView);
    }
    // Reached only through a break. For example, if productShareSMS is absent, the ten checks
    // before it pass, id holds R.id.productShareSMS, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
