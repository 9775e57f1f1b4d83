/*
 * Contract for callback-reported loading with success or error, and unloading.
 */
package app.layout;

public interface AsyncLoader {
    void unload();

    interface Callback {
        void onSuccess();

        void onError();
    }

    void load(AsyncLoader.Callback callback);

}
