/*
 * Binds favorit_list_item_nofavbutton, a RelativeLayout root with a single bold text view. Because
 * there is only one child, bind checks it directly instead of using a labeled block, and throws
 * with its resource name if it is absent.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextViewBold;

public final class FavoritListItemNofavbuttonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontTextViewBold lblListItem;

    /**
     * Private, so instances come only from bind after the label view was found.
     */
    private FavoritListItemNofavbuttonBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FontTextViewBold lblListItem) {
        this.rootView = rootView;
        this.lblListItem = lblListItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false).
     */
    @NonNull
    public static FavoritListItemNofavbuttonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null if attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static FavoritListItemNofavbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root rather than parent; it is attached below only when
        // asked.
        View root = inflater.inflate(R.layout.favorit_list_item_nofavbutton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FavoritListItemNofavbuttonBinding bind(@NonNull View rootView) {
        // Required 1 view with ID: R.id.lblListItem.
        int id = R.id.lblListItem;
        // Searches the root's subtree for this ID.
        FontTextViewBold lblListItem = ViewBindings.findChildViewById(rootView, id);
        if (lblListItem == null) {
            // getResourceName gives a name of the form dk.cytato.vif:id/lblListItem, which becomes
            // part of the exception message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new FavoritListItemNofavbuttonBinding((RelativeLayout) rootView, lblListItem);
    }
}
