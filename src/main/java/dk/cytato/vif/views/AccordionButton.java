/*
 * Custom view that draws nothing itself and only stores state for an accordion control: a content
 * height, an expanded flag and a linked view. All three start at their defaults (0, false, null)
 * until callers set them, and the class itself never reads them.
 */
package dk.cytato.vif.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AccordionButton extends View {

    /**
     * Height of the linked content; nothing here measures it, so callers must keep it up to date
     * themselves.
     */
    private int contentHeight;

    private boolean expanded;
    private View view;

    public AccordionButton(Context context) {
        super(context);
    }

    public AccordionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccordionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // Getter: contentHeight
    public int getContentHeight() {
        return contentHeight;
    }

    // Setter: contentHeight
    public void setContentHeight(int contentHeight) {
        this.contentHeight = contentHeight;
    }

    // Getter: expanded
    public boolean isExpanded() {
        return expanded;
    }

    // Setter: expanded
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    // Getter: view
    public View getView() {
        return view;
    }

    // Setter: view
    public void setView(View view) {
        this.view = view;
    }
}
