/*
 * Callback that receives the field and its text when back is pressed with the keyboard open.
 */
package dk.cytato.vif.views;

public interface EditTextImeBackListener {
    public abstract void onImeBack(EditTextBackEvent ctrl, String text);
}
