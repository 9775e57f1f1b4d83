/*
 * Stand-in for com.thin.downloadmanager.ThinDownloadManager from thin-downloadmanager (com.mani:ThinDownloadManager).
 * Why: no artifact of that library is served to this build, so this file gives the callers in
 * src/main/java the names they use. It holds only the members those callers use,
 * written from the callers; it does no real work.
 */
package com.thin.downloadmanager;

public class ThinDownloadManager {

    public ThinDownloadManager() {
    }

    /** Queues the request; the real manager returns the download id. */
    public int add(DownloadRequest request) {
        throw new UnsupportedOperationException("thin-downloadmanager stand-in: downloads are not available");
    }

    /** Cancels the download with the given id; the real manager returns that id, or an error code. */
    public int cancel(int downloadId) {
        throw new UnsupportedOperationException("thin-downloadmanager stand-in: downloads are not available");
    }

    /** Releases the manager's threads; the stand-in holds none. */
    public void release() {
    }
}
