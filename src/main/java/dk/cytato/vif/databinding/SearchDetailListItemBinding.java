/*
 * Wraps the search_detail_list_item layout, exposing its RelativeLayout root, two image views and
 * a title text view as typed fields. Inflation runs through the three-argument inflate and then
 * bind, which looks each child up in a fixed order and builds the binding only when all three are
 * present.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;

public final class SearchDetailListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FontTextView sdListItemTitle;

  private SearchDetailListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull FontTextView sdListItemTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.sdListItemTitle = sdListItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the item gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that the view handed to bind is the item's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.search_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDetailListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checks run imageView1, imageView2, sdListItemTitle; if both images were absent, the error
      // names imageView1 only, because the block is left at the first miss.
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.sdListItemTitle;
      FontTextView sdListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdListItemTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new SearchDetailListItemBinding((RelativeLayout) rootView, imageView1, imageView2,
          sdListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
