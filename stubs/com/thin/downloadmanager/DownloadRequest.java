/*
 * Stand-in for com.thin.downloadmanager.DownloadRequest from thin-downloadmanager (com.mani:ThinDownloadManager).
 * Why: no artifact of that library is served to this build, so this file gives the callers in
 * src/main/java the names they use. It holds only the members those callers use,
 * written from the callers; ThinDownloadManager reads what it carries.
 */
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {

    public enum Priority {
        HIGH
    }

    private final Uri uri;
    private Uri destinationUri;
    private Priority priority;
    private RetryPolicy retryPolicy;
    private DownloadStatusListener downloadListener;

    public DownloadRequest(Uri uri) {
        this.uri = uri;
    }

    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public DownloadRequest setDestinationURI(Uri destinationUri) {
        this.destinationUri = destinationUri;
        return this;
    }

    public DownloadRequest setPriority(Priority priority) {
        this.priority = priority;
        return this;
    }

    public DownloadRequest setDownloadListener(DownloadStatusListener downloadListener) {
        this.downloadListener = downloadListener;
        return this;
    }

    Uri getUri() {
        return uri;
    }

    Uri getDestinationUri() {
        return destinationUri;
    }

    DownloadStatusListener getDownloadListener() {
        return downloadListener;
    }
}
