/*
 * Mutable record of one download: the id the back end assigned, the lookup key, the source url,
 * the destination path, and a progress fraction and status code that the downloader updates from
 * its callbacks. A new task starts with status 0, which is STATUS_IDLE, and progress 0. The
 * three-argument constructor reuses the url as the key.
 */
package com.obmebex.lib.net.download;

public class DownloadTask {

    public static final int STATUS_IDLE = 0;

    public static final int STATUS_DOWNLOADING = 1;

    public static final int STATUS_COMPLETED = 2;

    public static final int STATUS_FAILED = 3;

    private int id;

    private String key;

    private String url;

    private String path;

    /**
     * Fraction done, set by ThinDownloader as downloaded bytes over total bytes.
     */
    private float progress;

    private int status;

    public DownloadTask(int id, String key, String url, String path) {
        this.id = id;
        this.key = key;
        this.url = url;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }

    public String getPath() {
        return path;
    }

    public float getProgress() {
        return progress;
    }

    public int getStatus() {
        return status;
    }

    public int getId() {
        return id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Matches BaseDownloader.enqueueUrl, where the url is also the key.
     */
    public DownloadTask(int id, String url, String path) {
        this(id, url, url, path);
    }
}
