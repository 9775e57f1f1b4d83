package com.obmebex.gdx.net.download;

/**
 * 1.定义一系列回调函数
 * 2.由DownloadTask调用
 */
public interface DownloadListener {

    /**
     * Fired when the download has been cancelled through {@link DownloadTask#cancel()}.
     *
     * @param url The task's ID.
     */
    public void onCancel(String url);

    /**
     * Fired when the download has successfully completed.
     *
     * @param url The task's ID.
     */
    public void onComplete(String url);

    /**
     * Fired when the download has failed.
     *
     * @param url The task's ID.
     */
    public void onError(String url, Throwable error);

    /**
     * Fired when the download has made progress.
     *
     * @param url The task's ID.
     */
    public void onProgress(String url, long total, long progress);
}
