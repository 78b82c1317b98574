/*
 * Wraps the address_detail_view layout so callers reach its seven child views through typed final
 * fields instead of repeated lookups. Both inflate overloads end in bind, and bind can also be
 * handed a view that already exists. bind looks up each child by ID in a fixed order and builds
 * the binding only when every one is found. Otherwise it throws, naming the first ID it could not
 * find.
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
import dk.cytato.vif.views.FontTextViewBold;

/**
 * Holds the root LinearLayout and seven children that bind resolves once. Every field is final, so
 * a binding always points at the view tree it was built from.
 */
public final class AddressDetailViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FontTextView addressdetailviewAddress;

    @NonNull
    public final FontTextViewBold addressdetailviewAddressHeader;

    @NonNull
    public final FontTextView addressdetailviewCity;

    @NonNull
    public final FontTextView addressdetailviewFax;

    @NonNull
    public final FontTextView addressdetailviewMail;

    @NonNull
    public final FontTextViewBold addressdetailviewMailHeader;

    @NonNull
    public final FontTextView addressdetailviewPhone;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private AddressDetailViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull FontTextView addressdetailviewAddress,
            @NonNull FontTextViewBold addressdetailviewAddressHeader,
            @NonNull FontTextView addressdetailviewCity,
            @NonNull FontTextView addressdetailviewFax,
            @NonNull FontTextView addressdetailviewMail,
            @NonNull FontTextViewBold addressdetailviewMailHeader,
            @NonNull FontTextView addressdetailviewPhone) {
        this.rootView = rootView;
        this.addressdetailviewAddress = addressdetailviewAddress;
        this.addressdetailviewAddressHeader = addressdetailviewAddressHeader;
        this.addressdetailviewCity = addressdetailviewCity;
        this.addressdetailviewFax = addressdetailviewFax;
        this.addressdetailviewMail = addressdetailviewMail;
        this.addressdetailviewMailHeader = addressdetailviewMailHeader;
        this.addressdetailviewPhone = addressdetailviewPhone;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes get no
     * container to be resolved against.
     */
    @NonNull
    public static AddressDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced when
     * attaching.
     */
    @NonNull
    public static AddressDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, LayoutInflater returns the layout's own root rather than
        // parent, and parent still supplies layout params. Attaching by hand afterwards means bind
        // always receives that root.
        View root = inflater.inflate(R.layout.address_detail_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds all seven IDs. The root itself must be a LinearLayout,
     * or the cast below throws ClassCastException.
     */
    @NonNull
    public static AddressDetailViewBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the ID that
        // failed, and the code after the block reports that ID. Lookups stop at the first miss, so
        // later IDs are never checked.
        missingId: {
            id = R.id.addressdetailview_address;
            FontTextView addressdetailviewAddress = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewAddress == null) {
                break missingId;
            }

            id = R.id.addressdetailview_address_header;
            FontTextViewBold addressdetailviewAddressHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewAddressHeader == null) {
                break missingId;
            }

            id = R.id.addressdetailview_city;
            FontTextView addressdetailviewCity = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewCity == null) {
                break missingId;
            }

            id = R.id.addressdetailview_fax;
            FontTextView addressdetailviewFax = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewFax == null) {
                break missingId;
            }

            id = R.id.addressdetailview_mail;
            FontTextView addressdetailviewMail = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewMail == null) {
                break missingId;
            }

            id = R.id.addressdetailview_mail_header;
            FontTextViewBold addressdetailviewMailHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewMailHeader == null) {
                break missingId;
            }

            id = R.id.addressdetailview_phone;
            FontTextView addressdetailviewPhone = ViewBindings.findChildViewById(rootView, id);
            if (addressdetailviewPhone == null) {
                break missingId;
            }

            return new AddressDetailViewBinding((LinearLayout) rootView,
                    addressdetailviewAddress,
                    addressdetailviewAddressHeader,
                    addressdetailviewCity,
                    addressdetailviewFax,
                    addressdetailviewMail,
                    addressdetailviewMailHeader,
                    addressdetailviewPhone);
        }
        // Example: if the city view is absent, id equals R.id.addressdetailview_city and
        // getResourceName gives a name of the form dk.cytato.vif:id/addressdetailview_city, which
        // is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
