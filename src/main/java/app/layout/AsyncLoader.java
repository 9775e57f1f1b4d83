package app.layout;

public interface AsyncLoader {
    void start();

    /**
     * Reports only success or failure; neither method passes a result or a cause.
     */
    interface Callback {
        void onSuccess();

        void onError();
    }

    void setCallback(AsyncLoader.Callback callback);

}
