/*
 * Binds the favorit_list_item layout: a RelativeLayout root with an image and a bold text view,
 * exposed as final fields. The inflate overloads build the root and hand it to bind, which finds
 * both children in order. If either is absent, bind throws, naming the first missing ID.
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
import dk.cytato.vif.views.FontTextViewBold;

/**
 * Both child fields are non-null and fixed for the binding's lifetime.
 */
public final class FavoritListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView favoritsImagebutton;

    @NonNull
    public final FontTextViewBold lblListItem;

    /**
     * Private, so bind is the only caller, and it calls only after both views were found.
     */
    private FavoritListItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView favoritsImagebutton,
            @NonNull FontTextViewBold lblListItem) {
        this.rootView = rootView;
        this.favoritsImagebutton = favoritsImagebutton;
        this.lblListItem = lblListItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating detached with no parent.
     */
    @NonNull
    public static FavoritListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calling with attachToParent true requires a non-null parent, because addView is called on
     * it.
     */
    @NonNull
    public static FavoritListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the inflated root itself rather than parent, so bind receives
        // that root.
        View root = inflater.inflate(R.layout.favorit_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout for the cast below, otherwise ClassCastException is
     * thrown.
     */
    @NonNull
    public static FavoritListItemBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup jumps past the constructor call with id still naming the view that was not
        // found.
        missingId: {
            id = R.id.favorits_imagebutton;
            ImageView favoritsImagebutton = ViewBindings.findChildViewById(rootView, id);
            if (favoritsImagebutton == null) {
                break missingId;
            }

            id = R.id.lblListItem;
            FontTextViewBold lblListItem = ViewBindings.findChildViewById(rootView, id);
            if (lblListItem == null) {
                break missingId;
            }

            return new FavoritListItemBinding((RelativeLayout) rootView,
                    favoritsImagebutton,
                    lblListItem);
        }
        // For example, if the image is the missing view, id is R.id.favorits_imagebutton and its
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
