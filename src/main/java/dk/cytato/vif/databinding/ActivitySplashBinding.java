/*
 * Binds the activity_splash layout, whose top element must be a RelativeLayout, to its single
 * ImageView. inflate builds the tree, and bind looks up loadingScreenBg, throwing
 * NullPointerException with its resource name if it is absent.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingScreenBg;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingScreenBg) {
    this.rootView = rootView;
    this.loadingScreenBg = loadingScreenBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. A
   * null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingScreenBg;
      ImageView loadingScreenBg = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreenBg == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the image lookup succeeds, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivitySplashBinding((RelativeLayout) rootView, loadingScreenBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
