/*
 * Outside edit mode, every constructor sets the typeface loaded from the asset named by
 * application_font_bold, the same scheme as FontTextView with another string.
 */
package dk.cytato.vif.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import dk.cytato.vif.R;

/**
 * TextView that uses the custom bold font
 * 
 */
public class FontTextViewBold extends TextView {

    public FontTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    public FontTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }
    public FontTextViewBold(Context context) {
        super(context);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    private void setCustomFont(Context context) {
        // The weight comes from the font file alone: this setTypeface takes no style argument, so
        // no synthetic bold is applied. A missing asset throws.
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.application_font_bold));
        setTypeface(customFont);
    }

}
