/*
 * Button that draws its label in the application font. That font is loaded from assets at the path
 * given in the application_font string resource. Each of the three constructors applies the font,
 * except in the layout editor's preview, where isInEditMode is true.
 */
package dk.cytato.vif.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import dk.cytato.vif.R;

/**
 * Button that uses custom font
 * 
 */
public class FontButton extends Button {

    public FontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }
    public FontButton(Context context) {
        super(context);
        if (!isInEditMode()) {
            setCustomFont(context);
        }
    }

    /**
     * Each call creates a new Typeface from assets, so every button loads the font again.
     */
    private void setCustomFont(Context context) {
        // Clears any text transformation, such as an all-caps one set by a theme, so the label
        // shows exactly as written.
        setTransformationMethod(null);
        Typeface customFont = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.application_font));
        setTypeface(customFont);
    }

}
