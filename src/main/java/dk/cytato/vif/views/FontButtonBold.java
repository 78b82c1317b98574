/*
 * Button that draws its label in the bold application font, loaded from assets at the path in the
 * application_font_bold string resource. Each of the three constructors applies the font, except
 * in the layout editor's preview. Unlike FontButton, it leaves the text transformation as it is.
 */
package dk.cytato.vif.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import dk.cytato.vif.R;

/**
 * Button that uses the custom bold font
 * 
 */
public class FontButtonBold extends Button {

    public FontButtonBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    public FontButtonBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }
    public FontButtonBold(Context context) {
        super(context);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    /**
     * The asset path comes from a string resource, so the font file can be changed without
     * changing code.
     */
    private void setCustomFont(Context context) {
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.application_font_bold));
        setTypeface(customFont);
    }

}
