/*
 * Binds the progress_dialog layout, rooted in a ConstraintLayout, to a ProgressBar and two
 * TextViews. inflate creates the tree and calls bind, which resolves the three children in order
 * and either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

/**
 * @noinspection all
 */
public final class ProgressDialogBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressDialogBar;

  @NonNull
  public final TextView progressDialogTitle;

  @NonNull
  public final TextView progressDialogValue;

  private ProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressDialogBar, @NonNull TextView progressDialogTitle,
      @NonNull TextView progressDialogValue) {
    this.rootView = rootView;
    this.progressDialogBar = progressDialogBar;
    this.progressDialogTitle = progressDialogTitle;
    this.progressDialogValue = progressDialogValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from it;
    // the view is only added by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run bar, title, value. A break skips the return with id left on the failed child;
    // for example, a missing value view yields a message ending in progressDialogValue.
    missingId: {
      id = R.id.progressDialogBar;
      ProgressBar progressDialogBar = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogBar == null) {
        break missingId;
      }

      id = R.id.progressDialogTitle;
      TextView progressDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogTitle == null) {
        break missingId;
      }

      id = R.id.progressDialogValue;
      TextView progressDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogValue == null) {
        break missingId;
      }

      return new ProgressDialogBinding((ConstraintLayout) rootView, progressDialogBar,
          progressDialogTitle, progressDialogValue);
    }
    // The resource name lookup gives a readable package:type/entry string rather than the raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
