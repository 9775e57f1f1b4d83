/*
 * Download back end built on ThinDownloadManager. enqueue queues a high-priority request with the
 * default retry policy and a listener that maps each callback's id back to the DownloadTask in
 * tasksById, updates its status and progress, then forwards to the BaseDownloader listener. The id
 * returned by manager.add becomes the task id, and the task is stored under both id and key.
 * release clears both maps before releasing the manager, after which late callbacks find no task
 * and are ignored.
 */
package com.obmebex.lib.net.download;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

@SuppressLint("UseSparseArrays")
public class ThinDownloader extends BaseDownloader {

    private ThinDownloadManager manager;

    public ThinDownloader() {
        manager = new ThinDownloadManager();
    }

    @Override
    public void initialize() {
        // Cancels every request the manager holds; the task maps are left as they are.
        manager.cancelAll();
    }

    @Override
    public void cancel(DownloadTask task) {
        // Cancels by the id manager.add returned, which is also the task's id.
        manager.cancel(task.getId());
    }

    @Override
    public DownloadTask enqueue(String key, String url, String path) {
        Uri uri = Uri.parse(url);
        Uri destinationUri = Uri.parse(Uri.encode(path));
        DownloadRequest request = new DownloadRequest(uri)
                .setRetryPolicy(new DefaultRetryPolicy())
                .setDestinationURI(destinationUri)
                .setPriority(DownloadRequest.Priority.HIGH)
                .setDownloadListener(new DownloadStatusListener() {
                    @Override
                    public void onDownloadComplete(int id) {
                        DownloadTask task = tasksById.get(id);
                        // Callbacks for ids not in tasksById, such as after release cleared it,
                        // are dropped.
                        if (task == null) {
                            return;
                        }
                        task.setStatus(DownloadTask.STATUS_COMPLETED);
                        if (listener != null) {
                            listener.onComplete(task);
                        }
                    }

                    @Override
                    public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                        DownloadTask task = tasksById.get(id);
                        if (task == null) {
                            return;
                        }
                        task.setStatus(DownloadTask.STATUS_DOWNLOADING);
                        // The float cast makes the division fractional, e.g. 512 of 2048 bytes
                        // gives 0.25 rather than 0.
                        task.setProgress((float) downloadedBytes / totalBytes);
                        if (listener != null) {
                            listener.onProgress(task, totalBytes, downloadedBytes);
                        }
                    }

                    @Override
                    public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                        DownloadTask task = tasksById.get(id);
                        if (task == null) {
                            return;
                        }
                        task.setStatus(DownloadTask.STATUS_FAILED);
                        if (listener != null) {
                            listener.onError(task, errorCode, errorMessage);
                        }
                    }
                });
        // The task is registered only after add returns, since its id comes from the manager.
        int id = manager.add(request);
        DownloadTask task = new DownloadTask(id, key, url, path);
        tasksById.put(task.getId(), task);
        tasksByKey.put(task.getKey(), task);
        return task;
    }

    @Override
    public void release() {
        tasksByKey.clear();
        tasksById.clear();
        manager.release();
    }

}
