/*
 * Stand-in for com.thin.downloadmanager.DownloadStatusListener from thin-downloadmanager (com.mani:ThinDownloadManager).
 * Why: no artifact of that library is served to this build, so this file gives the callers in
 * src/main/java the names they use. It holds only the members those callers use,
 * written from the callers; it does no real work.
 */
package com.thin.downloadmanager;

/** The id-based listener that the callers implement as an anonymous class. */
public interface DownloadStatusListener {

    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
