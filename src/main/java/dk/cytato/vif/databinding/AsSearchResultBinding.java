/*
 * Binds the as_search_result layout, handing out its seven children (an arrow image, a colour
 * view, a divider frame, three text views and the text wrapper) as typed final fields. Both
 * inflate overloads produce the root view and delegate to bind. bind looks the children up in a
 * fixed order, creates the binding only when all are present, and otherwise throws with the first
 * missing ID's resource name.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Each field is assigned once in the private constructor and never changes afterwards.
 */
public final class AsSearchResultBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView asSearchResultArrow;

    @NonNull
    public final View asSearchResultColorview;

    @NonNull
    public final FrameLayout asSearchResultDivider;

    @NonNull
    public final FontTextView asSearchResultSubsubtitle;

    @NonNull
    public final FontTextView asSearchResultSubtitle;

    @NonNull
    public final LinearLayout asSearchResultTextWrapper;

    @NonNull
    public final FontTextViewBold asSearchResultTitle;

    /**
     * Private, so only bind creates instances, and it does so only after seven successful lookups.
     */
    private AsSearchResultBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView asSearchResultArrow,
            @NonNull View asSearchResultColorview,
            @NonNull FrameLayout asSearchResultDivider,
            @NonNull FontTextView asSearchResultSubsubtitle,
            @NonNull FontTextView asSearchResultSubtitle,
            @NonNull LinearLayout asSearchResultTextWrapper,
            @NonNull FontTextViewBold asSearchResultTitle) {
        this.rootView = rootView;
        this.asSearchResultArrow = asSearchResultArrow;
        this.asSearchResultColorview = asSearchResultColorview;
        this.asSearchResultDivider = asSearchResultDivider;
        this.asSearchResultSubsubtitle = asSearchResultSubsubtitle;
        this.asSearchResultSubtitle = asSearchResultSubtitle;
        this.asSearchResultTextWrapper = asSearchResultTextWrapper;
        this.asSearchResultTitle = asSearchResultTitle;
    }

    /**
     * Returns the RelativeLayout root given to bind, typed so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent, no attaching.
     */
    @NonNull
    public static AsSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is invoked on it.
     */
    @NonNull
    public static AsSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of parent, and parent still
        // supplies layout params. The root is attached below only on request.
        View root = inflater.inflate(R.layout.as_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The seven IDs are searched in the root's subtree, and the root must itself be a
     * RelativeLayout for the final cast to succeed.
     */
    @NonNull
    public static AsSearchResultBinding bind(@NonNull View rootView) {
        int id;
        // Every null result leaves the block at once, so id keeps the failing ID and later views
        // are never looked up. For example, a missing subtitle stops the search before the text
        // wrapper and title.
        missingId: {
            id = R.id.as_search_result_arrow;
            ImageView asSearchResultArrow = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultArrow == null) {
                break missingId;
            }

            id = R.id.as_search_result_colorview;
            View asSearchResultColorview = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultColorview == null) {
                break missingId;
            }

            id = R.id.as_search_result_divider;
            FrameLayout asSearchResultDivider = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultDivider == null) {
                break missingId;
            }

            id = R.id.as_search_result_subsubtitle;
            FontTextView asSearchResultSubsubtitle = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultSubsubtitle == null) {
                break missingId;
            }

            id = R.id.as_search_result_subtitle;
            FontTextView asSearchResultSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultSubtitle == null) {
                break missingId;
            }

            id = R.id.as_search_result_text_wrapper;
            LinearLayout asSearchResultTextWrapper = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultTextWrapper == null) {
                break missingId;
            }

            id = R.id.as_search_result_title;
            FontTextViewBold asSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (asSearchResultTitle == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new AsSearchResultBinding((RelativeLayout) rootView,
                    asSearchResultArrow,
                    asSearchResultColorview,
                    asSearchResultDivider,
                    asSearchResultSubsubtitle,
                    asSearchResultSubtitle,
                    asSearchResultTextWrapper,
                    asSearchResultTitle);
        }
        // getResourceName converts the numeric ID into a package:type/entry name such as
        // dk.cytato.vif:id/as_search_result_title for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
