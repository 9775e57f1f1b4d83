package callback;

/**
 * <p>进度回调接口.</p>
 */
public interface ProgressCallback {
    /**
     * 进度更新，默认不做任何处理
     *
     * @param cur   当前进度
     * @param total 总量
     */
    default void onProgress(int cur, int total) {
    }

    /**
     * 完成时的回调
     */
    void onSuccess();
}
