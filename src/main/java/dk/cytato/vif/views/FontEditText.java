/*
 * Each of the three constructors applies the typeface from the asset path held in the
 * application_font string. The layout editor is the exception: there isInEditMode is true and the
 * default font stays.
 */
package dk.cytato.vif.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import dk.cytato.vif.R;

/**
 * EditText that uses custom font
 * 
 */
public class FontEditText extends EditText {

    public FontEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }
    public FontEditText(Context context) {
        super(context);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    private void setCustomFont(Context context) {
        // createFromAsset throws if the asset is missing, so a wrong path fails inflation of every
        // layout that uses this view.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.application_font));
        setTypeface(customFont);
    }

}
