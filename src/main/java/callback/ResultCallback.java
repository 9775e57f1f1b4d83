package callback;

/**
 * Callback of an asynchronous request: the result on success, or the error on failure.
 *
 * @param <T> type of the result
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Throwable t);
}
