/*
 * Binds the address_detail_view_header layout, exposing six children (two nested containers, an
 * image, two text views and a plain View) as typed final fields. Inflation and direct binding meet
 * in bind, which looks each child up in a fixed order and returns an immutable binding only if all
 * six are present. If one is missing, it throws with the resource name of the first absent ID.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;
import dk.cytato.vif.views.FontTextViewBold;

/**
 * Every child field is final and non-null once construction finishes, so code holding a binding
 * can use any field without checks.
 */
public final class AddressDetailViewHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addressDetailGroupHeader;

    @NonNull
    public final FontTextViewBold addressDetailGroupHeaderTitle;

    @NonNull
    public final RelativeLayout addressDetailHeader;

    @NonNull
    public final ImageView addressDetailHeaderIndicator;

    @NonNull
    public final FontTextView addressDetailHeaderLabel;

    @NonNull
    public final View addressDetailViewHeaderDivider;

    /**
     * Private, so only bind, after all six lookups succeed, can create an instance.
     */
    private AddressDetailViewHeaderBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout addressDetailGroupHeader,
            @NonNull FontTextViewBold addressDetailGroupHeaderTitle,
            @NonNull RelativeLayout addressDetailHeader,
            @NonNull ImageView addressDetailHeaderIndicator,
            @NonNull FontTextView addressDetailHeaderLabel,
            @NonNull View addressDetailViewHeaderDivider) {
        this.rootView = rootView;
        this.addressDetailGroupHeader = addressDetailGroupHeader;
        this.addressDetailGroupHeaderTitle = addressDetailGroupHeaderTitle;
        this.addressDetailHeader = addressDetailHeader;
        this.addressDetailHeaderIndicator = addressDetailHeaderIndicator;
        this.addressDetailHeaderLabel = addressDetailHeaderLabel;
        this.addressDetailViewHeaderDivider = addressDetailViewHeaderDivider;
    }

    /**
     * Returns the same LinearLayout that was passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so no container is involved in resolving the root's
     * layout params.
     */
    @NonNull
    public static AddressDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static AddressDetailViewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the inflated root instead of parent; the manual
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.address_detail_view_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast below throws ClassCastException. The six IDs
     * are searched in the root's subtree.
     */
    @NonNull
    public static AddressDetailViewHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor call. id then still names the lookup
        // that returned null, and that is the ID the exception reports.
        missingId: {
            id = R.id.address_detail_group_header;
            LinearLayout addressDetailGroupHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailGroupHeader == null) {
                break missingId;
            }

            id = R.id.address_detail_group_header_title;
            FontTextViewBold addressDetailGroupHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailGroupHeaderTitle == null) {
                break missingId;
            }

            id = R.id.address_detail_header;
            RelativeLayout addressDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailHeader == null) {
                break missingId;
            }

            id = R.id.address_detail_header_indicator;
            ImageView addressDetailHeaderIndicator = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailHeaderIndicator == null) {
                break missingId;
            }

            id = R.id.address_detail_header_label;
            FontTextView addressDetailHeaderLabel = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailHeaderLabel == null) {
                break missingId;
            }

            id = R.id.address_detail_view_header_divider;
            View addressDetailViewHeaderDivider = ViewBindings.findChildViewById(rootView, id);
            if (addressDetailViewHeaderDivider == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new AddressDetailViewHeaderBinding((LinearLayout) rootView,
                    addressDetailGroupHeader,
                    addressDetailGroupHeaderTitle,
                    addressDetailHeader,
                    addressDetailHeaderIndicator,
                    addressDetailHeaderLabel,
                    addressDetailViewHeaderDivider);
        }
        // getResourceName turns the numeric ID into a readable name, for example
        // dk.cytato.vif:id/address_detail_header_label if that label was the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
