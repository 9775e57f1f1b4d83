/*
 * Callbacks a downloader raises when a task completes, fails with a code and message, or reports
 * byte progress.
 */
package com.obmebex.lib.net.download;

public interface DownloadListener {

    void onComplete(DownloadTask task);

    void onError(DownloadTask task, int code, String message);

    void onProgress(DownloadTask task, long totalBytes, long downloadedBytes);

}
