/*
 * Adds a callback-based async load on top of AsyncLoader.
 */
package app.layout;

public interface ResourceLoader extends AsyncLoader{
    interface LoadCallback {
        void onSuccess();

        void onError();
    }

    void loadAsync(ResourceLoader.LoadCallback callback);
}
