/*
 * Binds the product_menu_header layout, which includes a WebView and a RelativeLayout, to five
 * typed fields. Both inflate overloads end in bind, which looks each child up by id in field order
 * and throws a NullPointerException naming the first missing one. A binding is built only when all
 * five were found.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;

/**
 * @noinspection all
 */
public final class ProductMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View productMenuDivider;

  @NonNull
  public final ImageView productMenuHeaderArrow;

  @NonNull
  public final FontTextView productMenuHeaderLabel;

  /**
   * A RelativeLayout found beneath the root, separate from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout productMenuHeaderWrapper;

  @NonNull
  public final WebView productMenuWebview;

  private ProductMenuHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View productMenuDivider, @NonNull ImageView productMenuHeaderArrow,
      @NonNull FontTextView productMenuHeaderLabel,
      @NonNull RelativeLayout productMenuHeaderWrapper, @NonNull WebView productMenuWebview) {
    this.rootView = rootView;
    this.productMenuDivider = productMenuDivider;
    this.productMenuHeaderArrow = productMenuHeaderArrow;
    this.productMenuHeaderLabel = productMenuHeaderLabel;
    this.productMenuHeaderWrapper = productMenuHeaderWrapper;
    this.productMenuWebview = productMenuWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens once, below, and attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.product_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductMenuHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break on the first null keeps id at that child's id, so if both the label and the webview
    // are missing, the message names product_menu_header_label.
    missingId: {
      id = R.id.product_menu_divider;
      View productMenuDivider = ViewBindings.findChildViewById(rootView, id);
      if (productMenuDivider == null) {
        break missingId;
      }

      id = R.id.product_menu_header_arrow;
      ImageView productMenuHeaderArrow = ViewBindings.findChildViewById(rootView, id);
      if (productMenuHeaderArrow == null) {
        break missingId;
      }

      id = R.id.product_menu_header_label;
      FontTextView productMenuHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (productMenuHeaderLabel == null) {
        break missingId;
      }

      id = R.id.product_menu_header_wrapper;
      RelativeLayout productMenuHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productMenuHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.product_menu_webview;
      WebView productMenuWebview = ViewBindings.findChildViewById(rootView, id);
      if (productMenuWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown
      // after all five lookups have succeeded.
      return new ProductMenuHeaderBinding((LinearLayout) rootView, productMenuDivider,
          productMenuHeaderArrow, productMenuHeaderLabel, productMenuHeaderWrapper,
          productMenuWebview);
    }
    // Converts the failed id into its full resource name for the message; an id these resources do
    // not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
