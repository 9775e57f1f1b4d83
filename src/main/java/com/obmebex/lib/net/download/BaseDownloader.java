/*
 * Abstract base for download back ends that lets callers enqueue, look up and cancel downloads by
 * a caller-chosen key or by a numeric id. Subclasses implement enqueue, cancel, initialize and
 * release, and record each task they create in both maps so the lookups here find it. They report
 * through the single listener set by setListener.
 */
package com.obmebex.lib.net.download;

import java.util.HashMap;

public abstract class BaseDownloader {

    public static final int ERROR_TIMEOUT = 1002;

    public static final int ERROR_SERVER = 1004;

    public static final int ERROR_CANCELLED = 1008;

    public static final int ERROR_IO = 1009;

    /**
     * Tasks indexed by caller key; in the subclasses shown, a repeated key replaces the older
     * entry.
     */
    protected HashMap<String, DownloadTask> tasksByKey;

    /**
     * The same task objects, indexed by the id the back end assigned.
     */
    protected HashMap<Integer, DownloadTask> tasksById;

    protected DownloadListener listener;

    public BaseDownloader() {
        tasksByKey = new HashMap<String, DownloadTask>();
        tasksById = new HashMap<Integer, DownloadTask>();
    }

    public abstract void initialize();

    public abstract void cancel(DownloadTask task);

    public void cancelKey(String key) {
        cancel(getTaskByKey(key));
    }

    public abstract DownloadTask enqueue(String key, String url, String path);

    /**
     * The url doubles as the key, so enqueueing the same url twice leaves only the newer task
     * reachable by key.
     */
    public DownloadTask enqueueUrl(String url, String path) {
        return enqueue(url, url, path);
    }

    public abstract void release();

    public DownloadTask getTaskById(int id) {
        return tasksById.get(id);
    }

    public DownloadTask getTaskByKey(String key) {
        return tasksByKey.get(key);
    }

    public DownloadListener getListener() {
        return listener;
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }
}
