/*
 * Download back end built on the Android system DownloadManager service. enqueue builds a request
 * limited to Wi-Fi, picks the destination from the sub-directory and flag set by setDestination,
 * hands it to the service and records the returned id in both task maps. Only enqueue does any
 * work here; no listener callback is raised, so task status and progress stay at their initial
 * values.
 */
package com.obmebex.lib.net.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

public class SystemDownloader extends BaseDownloader {

    private DownloadManager downloadManager;
    private String subDirectory;
    private boolean useExternalFilesDir;
    private Context context;
    private boolean visibleInDownloadsUi;

    public SystemDownloader(Context context) {
        this.context = context;
        // Obtained once from the context and reused for every enqueue.
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        subDirectory = "";
        // By default files go under the app's external files directory rather than a public one.
        useExternalFilesDir = true;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void cancel(DownloadTask task) {

    }

    @Override
    public DownloadTask enqueue(String key, String url, String path) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("Example");
        request.setDescription("Downloading a very large zip");

        if (useExternalFilesDir) {
            // subDirectory is passed as the directory-type argument and path as the file name
            // beneath it.
            request.setDestinationInExternalFilesDir(context, subDirectory, path);
        } else {
            request.setDestinationInExternalPublicDir(subDirectory, path);
        }

        if (visibleInDownloadsUi) {
            request.setVisibleInDownloadsUi(false);
        }

        // The service returns a long id; it is narrowed to int because tasksById uses Integer
        // keys.
        int id = (int) downloadManager.enqueue(request);
        DownloadTask task = new DownloadTask(id, key, url, path);
        tasksById.put(task.getId(), task);
        tasksByKey.put(task.getKey(), task);

        return task;
    }

    @Override
    public void release() {

    }

    public void setDestination(String subDirectory, boolean useExternalFilesDir) {
        this.subDirectory = subDirectory;
        this.useExternalFilesDir = useExternalFilesDir;
    }

    public void setVisibleInDownloadsUi(boolean visibleInDownloadsUi) {
        this.visibleInDownloadsUi = visibleInDownloadsUi;
    }
}
