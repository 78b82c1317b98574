/*
 * Turns the fragment_address layout into an object that holds typed references to its views. The
 * inflate overloads build the view tree and pass its root to bind. bind finds each required child
 * by ID in a fixed order, then either returns a fully filled instance or throws, naming the first
 * view it could not find. Both address sections are kept as nested AddressSectionBinding objects
 * rather than raw views.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;

public final class FragmentAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View addressFragmentAppBar;

  @NonNull
  public final AddressSectionBinding addressSection1;

  @NonNull
  public final AddressSectionBinding addressSection2;

  @NonNull
  public final ImageView fragmentMenuImageView;

  private FragmentAddressBinding(@NonNull LinearLayout rootView,
      @NonNull View addressFragmentAppBar, @NonNull AddressSectionBinding addressSection1,
      @NonNull AddressSectionBinding addressSection2, @NonNull ImageView fragmentMenuImageView) {
    this.rootView = rootView;
    this.addressFragmentAppBar = addressFragmentAppBar;
    this.addressSection1 = addressSection1;
    this.addressSection2 = addressSection2;
    this.fragmentMenuImageView = fragmentMenuImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while bind still receives the new root rather than the parent; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addressFragmentAppBar;
      View addressFragmentAppBar = ViewBindings.findChildViewById(rootView, id);
      if (addressFragmentAppBar == null) {
        break missingId;
      }

      id = R.id.addressSection1;
      View addressSection1 = ViewBindings.findChildViewById(rootView, id);
      if (addressSection1 == null) {
        break missingId;
      }
      // Bound right after its own lookup, so an exception from the nested bind surfaces before the
      // remaining lookups run.
      AddressSectionBinding binding_addressSection1 = AddressSectionBinding.bind(addressSection1);

      id = R.id.addressSection2;
      View addressSection2 = ViewBindings.findChildViewById(rootView, id);
      if (addressSection2 == null) {
        break missingId;
      }
      AddressSectionBinding binding_addressSection2 = AddressSectionBinding.bind(addressSection2);

      id = R.id.fragmentMenuImageView;
      ImageView fragmentMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMenuImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentAddressBinding((LinearLayout) rootView, addressFragmentAppBar,
          binding_addressSection1, binding_addressSection2, fragmentMenuImageView);
    }
    // id still holds the ID of the lookup that broke out, so a missing addressSection2, for
    // example, gives a message ending in a name of the form package:id/addressSection2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
