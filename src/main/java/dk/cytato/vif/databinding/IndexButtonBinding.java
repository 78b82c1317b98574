/*
 * Holds typed references to the views of the index_button layout: both inflate overloads create
 * that layout and pass it to bind, which looks up three required children by id and throws if any
 * is missing. The resulting object only keeps references and does no work of its own, so callers
 * read the public fields after inflate or bind returns.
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

/**
 * @noinspection all
 */
public final class IndexButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout indexViewWrapperLeft;

  @NonNull
  public final LinearLayout indexViewWrapperRight;

  @NonNull
  public final FontTextViewBold pageTitle;

  private IndexButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout indexViewWrapperLeft, @NonNull LinearLayout indexViewWrapperRight,
      @NonNull FontTextViewBold pageTitle) {
    this.rootView = rootView;
    this.indexViewWrapperLeft = indexViewWrapperLeft;
    this.indexViewWrapperRight = indexViewWrapperRight;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // params without adding the view yet; the view is attached below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.index_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path with id
    // still holding the lookup that failed. Lookups run in field order, so if both wrappers are
    // missing the message names indexViewWrapperLeft.
    missingId: {
      id = R.id.indexViewWrapperLeft;
      LinearLayout indexViewWrapperLeft = ViewBindings.findChildViewById(rootView, id);
      if (indexViewWrapperLeft == null) {
        break missingId;
      }

      id = R.id.indexViewWrapperRight;
      LinearLayout indexViewWrapperRight = ViewBindings.findChildViewById(rootView, id);
      if (indexViewWrapperRight == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextViewBold pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new IndexButtonBinding((LinearLayout) rootView, indexViewWrapperLeft,
          indexViewWrapperRight, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
