/*
 * Binds calculator_spinner_item, a layout with no children to look up. Both inflate overloads
 * delegate to bind, which only checks the root for null and casts it.
 */
package dk.cytato.vif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import dk.cytato.vif.R;
import dk.cytato.vif.views.FontTextView;

import java.util.Objects;

/**
 * The layout's root is a single FontTextView, so the binding's root is that view.
 */
public final class CalculatorSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final FontTextView rootView;

    /**
     * Private, so instances are made only by bind.
     */
    private CalculatorSpinnerItemBinding(@NonNull FontTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FontTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static CalculatorSpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself, which bind then casts.
        View root = inflater.inflate(R.layout.calculator_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalculatorSpinnerItemBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message rootView before the cast. Any
        // root that is not a FontTextView fails the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new CalculatorSpinnerItemBinding((FontTextView) rootView);
    }
}
