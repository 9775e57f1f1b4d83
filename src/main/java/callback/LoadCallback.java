package callback;

/**
 * Told when an asset loaded asynchronously has finished loading, or has failed to load.
 */
public interface LoadCallback {

    void onLoaded(String path);

    void onFailed(String path);
}
