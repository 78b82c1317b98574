/*
 * Binds the front_search_result layout, whose root must be a ConstraintLayout, to its single
 * required child, a TextView. inflate inflates the layout, optionally adds it to a parent, and
 * calls bind; bind throws a NullPointerException naming the id when the child is absent.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

public final class FrontSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView frontSearchResultTitleView;

  private FrontSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView frontSearchResultTitleView) {
    this.rootView = rootView;
    this.frontSearchResultTitleView = frontSearchResultTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrontSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrontSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.front_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrontSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id is used by the other front search result binding, but here the view only has
      // to be a TextView, and the root a ConstraintLayout.
      id = R.id.frontSearchResultTitleView;
      TextView frontSearchResultTitleView = ViewBindings.findChildViewById(rootView, id);
      if (frontSearchResultTitleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout, even
      // though the child was found.
      return new FrontSearchResultBinding((ConstraintLayout) rootView, frontSearchResultTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
