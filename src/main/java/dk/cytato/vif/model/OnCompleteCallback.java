package dk.cytato.vif.model;

/**
 * Quick interface that reports
 * onComlete or onError.
 */
public interface OnCompleteCallback {

    /**
     * Reports that things finished down. OnComplete.
     */
    public void onComplete();

    /**
     * Reports error or other back callback.
     */
    public void onError();
}
