/*
 * Key-based callbacks that OfflineManager forwards from its downloader, plus a notice when an
 * asset is deleted.
 */
package com.obmebex.lib.net.offline;

public interface OfflineListener {

    void onComplete(String key);

    void onError(String key, int code, String message);

    void onProgress(String key, long totalBytes, long downloadedBytes);

    void onDeleted(String key);
}
