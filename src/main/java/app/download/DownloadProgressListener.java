package app.download;

/**
 * Follows the downloads of content packages, each named by its key.
 */
public interface DownloadProgressListener {

    /** A download of the key was asked for. */
    void onRequest(String key);

    /** The download started. */
    void onStart(String key);

    /** The download advanced; progress as the download service reports it. */
    void onProgress(String key, float progress);

    /** The download was cancelled. */
    void onCancel(String key);

    /** The download finished. */
    void onSuccess(String key);
}
