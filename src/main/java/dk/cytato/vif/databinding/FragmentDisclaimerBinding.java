/*
 * Wraps the fragment_disclaimer layout, whose root is a ConstraintLayout, in an object with typed
 * fields for its five required children. The inflate overloads produce the view tree and pass its
 * root to bind. bind finds each child by ID in declaration order and either builds the binding or
 * throws at the first ID it cannot find.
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

public final class FragmentDisclaimerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other fragment bindings,
   * because bind casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View disclaimerBackground;

  @NonNull
  public final TextView disclaimerDescriptionOne;

  @NonNull
  public final TextView disclaimerOk;

  @NonNull
  public final TextView disclaimerTileOne;

  @NonNull
  public final TextView disclaimerTileTwo;

  private FragmentDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View disclaimerBackground, @NonNull TextView disclaimerDescriptionOne,
      @NonNull TextView disclaimerOk, @NonNull TextView disclaimerTileOne,
      @NonNull TextView disclaimerTileTwo) {
    this.rootView = rootView;
    this.disclaimerBackground = disclaimerBackground;
    this.disclaimerDescriptionOne = disclaimerDescriptionOne;
    this.disclaimerOk = disclaimerOk;
    this.disclaimerTileOne = disclaimerTileOne;
    this.disclaimerTileTwo = disclaimerTileTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so bind gets the inflated root, then attached manually;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.disclaimerBackground;
      View disclaimerBackground = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerBackground == null) {
        break missingId;
      }

      id = R.id.disclaimerDescriptionOne;
      TextView disclaimerDescriptionOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDescriptionOne == null) {
        break missingId;
      }

      id = R.id.disclaimerOk;
      TextView disclaimerOk = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerOk == null) {
        break missingId;
      }

      id = R.id.disclaimerTileOne;
      TextView disclaimerTileOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTileOne == null) {
        break missingId;
      }

      id = R.id.disclaimerTileTwo;
      TextView disclaimerTileTwo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTileTwo == null) {
        break missingId;
      }

      // Reached only when all five views exist; a layout root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentDisclaimerBinding((ConstraintLayout) rootView, disclaimerBackground,
          disclaimerDescriptionOne, disclaimerOk, disclaimerTileOne, disclaimerTileTwo);
    }
    // If disclaimerOk is missing, the first two lookups have passed, id equals R.id.disclaimerOk,
    // and the message ends in a name of the form package:id/disclaimerOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
