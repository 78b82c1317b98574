/*
 * Binds the front_search_result_deprecated layout, whose root must be a LinearLayout, to its
 * single required child, typed as FontTextView. inflate inflates the layout, optionally adds it to
 * a parent, and calls bind; bind throws a NullPointerException naming the id when the child is
 * absent.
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
import dk.cytato.vif.views.FontTextView;

public final class FrontSearchResultDeprecatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView frontSearchResultTitleView;

  private FrontSearchResultDeprecatedBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView frontSearchResultTitleView) {
    this.rootView = rootView;
    this.frontSearchResultTitleView = frontSearchResultTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontSearchResultDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontSearchResultDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.front_search_result_deprecated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontSearchResultDeprecatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Shares its id with the other front search result binding, but the view found here must be
      // a FontTextView, or the assignment throws ClassCastException.
      id = R.id.frontSearchResultTitleView;
      FontTextView frontSearchResultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (frontSearchResultTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; passing the root of the other front search result layout
      // would fail at this cast.
      return new FrontSearchResultDeprecatedBinding((LinearLayout) rootView,
          frontSearchResultTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
