package dk.cytato.vif.model;

/**
 * Interface for reporting download progress and completion.
 */
public interface NetworkCallback {
    public void updateProgress(Integer progress, Integer messageId);


    /**
     * False reports a failed download; no further detail is passed.
     */
    public void didFinishDownload(boolean isSuccess);
}
