/*
 * Binds the two required children of the fragment_favorite layout, a FontTextViewBold and an
 * AnimatedExpandableListView, to typed fields under a LinearLayout root. inflate builds the tree
 * and passes its root to bind. bind returns an instance only if both IDs are found, and otherwise
 * throws naming the first that is missing.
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
import dk.cytato.vif.views.AnimatedExpandableListView;
import dk.cytato.vif.views.FontTextViewBold;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextViewBold TitleTextView;

  @NonNull
  public final AnimatedExpandableListView favoritExpandableListView;

  private FragmentFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextViewBold TitleTextView,
      @NonNull AnimatedExpandableListView favoritExpandableListView) {
    this.rootView = rootView;
    this.TitleTextView = TitleTextView;
    this.favoritExpandableListView = favoritExpandableListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets bind receive the new root; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The ID and field keep the capitalized name TitleTextView exactly as the layout declares
      // it.
      id = R.id.TitleTextView;
      FontTextViewBold TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (TitleTextView == null) {
        break missingId;
      }

      id = R.id.favoritExpandableListView;
      AnimatedExpandableListView favoritExpandableListView = ViewBindings.findChildViewById(rootView, id);
      if (favoritExpandableListView == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root has another class.
      return new FragmentFavoriteBinding((LinearLayout) rootView, TitleTextView,
          favoritExpandableListView);
    }
    // If only favoritExpandableListView is missing, id holds its constant and the message ends in
    // package:id/favoritExpandableListView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
