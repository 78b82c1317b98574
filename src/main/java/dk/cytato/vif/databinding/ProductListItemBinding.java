/*
 * Binds the product_list_item layout to eight typed references, one of which is the root itself
 * under a second name. inflate builds the tree and always finishes in bind. bind casts the root
 * first, then resolves seven children in field order and throws a NullPointerException naming the
 * first one missing, so any returned binding has every field set.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

/**
 * @noinspection all
 */
public final class ProductListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, so getRoot() and productListItem are interchangeable; bind
   * never searches for it by id.
   */
  @NonNull
  public final RelativeLayout productListItem;

  @NonNull
  public final ImageView productListItemArrow;

  /**
   * Typed as plain View, so the layout may use any view class under this id without the lookup
   * failing.
   */
  @NonNull
  public final View productListItemColorview;

  @NonNull
  public final FontTextView productListItemFormStrength;

  @NonNull
  public final FontTextView productListItemPackagingTitle;

  @NonNull
  public final FrameLayout productListItemSeperator;

  @NonNull
  public final LinearLayout productListItemTextWrapper;

  @NonNull
  public final FontTextViewBold productListItemTitle;

  private ProductListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout productListItem, @NonNull ImageView productListItemArrow,
      @NonNull View productListItemColorview, @NonNull FontTextView productListItemFormStrength,
      @NonNull FontTextView productListItemPackagingTitle,
      @NonNull FrameLayout productListItemSeperator,
      @NonNull LinearLayout productListItemTextWrapper,
      @NonNull FontTextViewBold productListItemTitle) {
    this.rootView = rootView;
    this.productListItem = productListItem;
    this.productListItemArrow = productListItemArrow;
    this.productListItemColorview = productListItemColorview;
    this.productListItemFormStrength = productListItemFormStrength;
    this.productListItemPackagingTitle = productListItemPackagingTitle;
    this.productListItemSeperator = productListItemSeperator;
    this.productListItemTextWrapper = productListItemTextWrapper;
    this.productListItemTitle = productListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView below does the attaching and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // The root view itself is the product list item.
    RelativeLayout productListItem = (RelativeLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The root cast runs before this block, so a root that is not a RelativeLayout throws
    // ClassCastException before any child is looked up. Inside, a break leaves id on the failing
    // lookup; for example, if only the title is missing, id ends as product_list_item_title.
    missingId: {
      id = R.id.product_list_item_arrow;
      ImageView productListItemArrow = ViewBindings.findChildViewById(rootView, id);
      if (productListItemArrow == null) {
        break missingId;
      }

      id = R.id.product_list_item_colorview;
      View productListItemColorview = ViewBindings.findChildViewById(rootView, id);
      if (productListItemColorview == null) {
        break missingId;
      }

      id = R.id.product_list_item_formStrength;
      FontTextView productListItemFormStrength = ViewBindings.findChildViewById(rootView, id);
      if (productListItemFormStrength == null) {
        break missingId;
      }

      id = R.id.product_list_item_packagingTitle;
      FontTextView productListItemPackagingTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListItemPackagingTitle == null) {
        break missingId;
      }

      id = R.id.product_list_item_seperator;
      FrameLayout productListItemSeperator = ViewBindings.findChildViewById(rootView, id);
      if (productListItemSeperator == null) {
        break missingId;
      }

      id = R.id.product_list_item_text_wrapper;
      LinearLayout productListItemTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productListItemTextWrapper == null) {
        break missingId;
      }

      id = R.id.product_list_item_title;
      FontTextViewBold productListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productListItemTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as productListItem, giving two fields
      // that point at one view.
      return new ProductListItemBinding((RelativeLayout) rootView, productListItem,
          productListItemArrow, productListItemColorview, productListItemFormStrength,
          productListItemPackagingTitle, productListItemSeperator, productListItemTextWrapper,
          productListItemTitle);
    }
    // getResourceName turns the int into the package:type/entry name; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
