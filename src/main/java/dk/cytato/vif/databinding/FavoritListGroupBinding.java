/*
 * Binds the favorit_list_group layout: a RelativeLayout root with one image and one text view,
 * exposed as final fields. The inflate overloads create the root and call bind, which looks up
 * both children in order. If either is missing, bind throws with the first absent ID's name.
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
import dk.cytato.vif.views.FontTextView;

/**
 * The two child fields and the root are set once by the private constructor and never reassigned.
 */
public final class FavoritListGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView favoriteGroupImage;

    @NonNull
    public final FontTextView lblListHeader;

    /**
     * Private, so only bind can construct it, and only after both lookups succeed.
     */
    private FavoritListGroupBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView favoriteGroupImage,
            @NonNull FontTextView lblListHeader) {
        this.rootView = rootView;
        this.favoriteGroupImage = favoriteGroupImage;
        this.lblListHeader = lblListHeader;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root is neither given a parent nor
     * attached.
     */
    @NonNull
    public static FavoritListGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FavoritListGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the layout root rather than parent; attaching happens only
        // on request below.
        View root = inflater.inflate(R.layout.favorit_list_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast below throws ClassCastException.
     */
    @NonNull
    public static FavoritListGroupBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id holding the failing ID. If the image is missing, the header
        // lookup is never attempted.
        missingId: {
            id = R.id.favorite_groupImage;
            ImageView favoriteGroupImage = ViewBindings.findChildViewById(rootView, id);
            if (favoriteGroupImage == null) {
                break missingId;
            }

            id = R.id.lblListHeader;
            FontTextView lblListHeader = ViewBindings.findChildViewById(rootView, id);
            if (lblListHeader == null) {
                break missingId;
            }

            return new FavoritListGroupBinding((RelativeLayout) rootView,
                    favoriteGroupImage,
                    lblListHeader);
        }
        // For example, a missing header gives the resource name for R.id.lblListHeader, such as
        // dk.cytato.vif:id/lblListHeader, in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
