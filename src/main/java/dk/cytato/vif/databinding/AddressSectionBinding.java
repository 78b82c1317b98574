/*
 * Binds the address_section layout, whose RelativeLayout root holds a divider, a ConstraintLayout
 * header, an indicator image and a title. Callers inflate through either overload or call bind on
 * an existing view. bind resolves the four children in order and throws with the first missing
 * ID's name if any is absent.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;

/**
 * Four final child fields plus the root, all fixed at bind time.
 */
public final class AddressSectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View addressDetailViewHeaderDivider;

    @NonNull
    public final ConstraintLayout addressSectionHeader;

    @NonNull
    public final ImageView addressSectionHeaderIndicator;

    @NonNull
    public final FontTextView addressSectionTitle;

    /**
     * Private, so bind is the only way in, and it runs only once all four views were found.
     */
    private AddressSectionBinding(
            @NonNull RelativeLayout rootView,
            @NonNull View addressDetailViewHeaderDivider,
            @NonNull ConstraintLayout addressSectionHeader,
            @NonNull ImageView addressSectionHeaderIndicator,
            @NonNull FontTextView addressSectionTitle) {
        this.rootView = rootView;
        this.addressDetailViewHeaderDivider = addressDetailViewHeaderDivider;
        this.addressSectionHeader = addressSectionHeader;
        this.addressSectionHeaderIndicator = addressSectionHeaderIndicator;
        this.addressSectionTitle = addressSectionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with a null parent and no attaching.
     */
    @NonNull
    public static AddressSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required whenever attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static AddressSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root; attaching is done by hand just
        // below.
        View root = inflater.inflate(R.layout.address_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static AddressSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This ID is also used by AddressDetailViewHeaderBinding. Each lookup searches only
            // below the given root, so both layouts can carry it without clashing.
            id = R.id.address_detail_view_header_divider;
            View addressDetailViewHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailViewHeaderDivider == null) {
                break missingId;
            }

            id = R.id.address_section_header;
            ConstraintLayout addressSectionHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressSectionHeader == null) {
                break missingId;
            }

            id = R.id.address_section_header_indicator;
            ImageView addressSectionHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (addressSectionHeaderIndicator == null) {
                break missingId;
            }

            id = R.id.addressSectionTitle;
            FontTextView addressSectionTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressSectionTitle == null) {
                break missingId;
            }

            // Reached only if no break fired, so all four views exist.
            return new AddressSectionBinding((RelativeLayout) rootView,
                    addressDetailViewHeaderDivider,
                    addressSectionHeader,
                    addressSectionHeaderIndicator,
                    addressSectionTitle);
        }
        // id holds the last ID tried, which is the missing one. For example, if the header was
        // absent it is R.id.address_section_header.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
