/*
 * Text field that tells a listener when the back key is released while the soft keyboard is open.
 * onKeyPreIme sees the key before the keyboard does and passes the field and its current text to
 * the listener. It then hands the event on to the normal key dispatch.
 */
package dk.cytato.vif.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

public class EditTextBackEvent extends FontEditText {

	private EditTextImeBackListener mOnImeBack;
	 
    public EditTextBackEvent(Context context) {
        super(context);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP is checked, so the listener runs once per press rather than on both key
        // down and key up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mOnImeBack != null) mOnImeBack.onImeBack(this, this.getText().toString());
        }
        // The event is still dispatched whether or not a listener is set, so the usual back
        // handling goes on.
        return super.dispatchKeyEvent(event);
    }

    public void setOnEditTextImeBackListener(EditTextImeBackListener listener) {
        mOnImeBack = listener;
    }

}
