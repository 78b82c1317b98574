/*
 * Wraps the search_detail_list_header layout so callers reach its LinearLayout root and bold title
 * view as typed fields. Both inflate overloads funnel into bind, the only place the title is
 * looked up, so a binding object exists only after that lookup has succeeded.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class SearchDetailListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewBold sdListHeaderTitle;

  private SearchDetailListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewBold sdListHeaderTitle) {
    this.rootView = rootView;
    this.sdListHeaderTitle = sdListHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDetailListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step so that the inflated layout root, not the parent, comes
    // back; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.search_detail_list_header, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDetailListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.sdListHeaderTitle;
      FontTextViewBold sdListHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sdListHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SearchDetailListHeaderBinding((LinearLayout) rootView, sdListHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
