/*
 * Maps the fragment_detailed_address layout onto typed fields: an AnimatedExpandableListView, a
 * title TextView, a plain app bar View and two ImageViews under a LinearLayout root. inflate
 * builds the tree and passes its root to bind. bind checks the five IDs in order and throws on the
 * first that is absent. A returned instance therefore always has every field set.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.AnimatedExpandableListView;

public final class FragmentDetailedAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimatedExpandableListView detailedAddressListview;

  @NonNull
  public final TextView detailedAddressTitleLabel;

  @NonNull
  public final View fragmentAppBar;

  @NonNull
  public final ImageView fragmentBackImageView;

  @NonNull
  public final ImageView fragmentMenuImageView;

  private FragmentDetailedAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AnimatedExpandableListView detailedAddressListview,
      @NonNull TextView detailedAddressTitleLabel, @NonNull View fragmentAppBar,
      @NonNull ImageView fragmentBackImageView, @NonNull ImageView fragmentMenuImageView) {
    this.rootView = rootView;
    this.detailedAddressListview = detailedAddressListview;
    this.detailedAddressTitleLabel = detailedAddressTitleLabel;
    this.fragmentAppBar = fragmentAppBar;
    this.fragmentBackImageView = fragmentBackImageView;
    this.fragmentMenuImageView = fragmentMenuImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps bind working on the new root rather than the
    // parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detailed_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailedAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // The layout ID uses underscores while the field is camel-cased; renaming the ID in the
      // layout removes this R.id constant, so the change shows up as a compile error here rather
      // than at run time.
      id = R.id.detailed_address_listview;
      AnimatedExpandableListView detailedAddressListview = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddressListview == null) {
        break missingId;
      }

      id = R.id.detailed_address_title_label;
      TextView detailedAddressTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailedAddressTitleLabel == null) {
        break missingId;
      }

      id = R.id.fragmentAppBar;
      View fragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppBar == null) {
        break missingId;
      }

      id = R.id.fragmentBackImageView;
      ImageView fragmentBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBackImageView == null) {
        break missingId;
      }

      id = R.id.fragmentMenuImageView;
      ImageView fragmentMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuImageView == null) {
        break missingId;
      }

      // Runs only when all five lookups found a view; the LinearLayout cast throws
      // ClassCastException for a root of another class.
      return new FragmentDetailedAddressBinding((LinearLayout) rootView,
          detailedAddressListview, detailedAddressTitleLabel, fragmentAppBar, fragmentBackImageView,
          fragmentMenuImageView);
    }
    // If fragmentBackImageView is absent, id is still R.id.fragmentBackImageView when the block
    // breaks, so the message names that resource in the form package:id/fragmentBackImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
