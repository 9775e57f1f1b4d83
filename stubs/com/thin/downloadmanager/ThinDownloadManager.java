/*
 * Stand-in for com.thin.downloadmanager.ThinDownloadManager from thin-downloadmanager (com.mani:ThinDownloadManager).
 * Why: no artifact of that library is served to this build. It holds only the members the callers
 * in src/main/java use, written from them: each request is downloaded over HttpURLConnection on a
 * worker thread into its destination file, and the listener hears progress, completion or failure
 * on the main thread, after add() has returned the request's id.
 */
package com.thin.downloadmanager;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class ThinDownloadManager {

    /** The error code the listener hears for a failed transfer. */
    public static final int ERROR_DOWNLOAD_FAILED = 1010;

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, Future<?>> running = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExecutorService workers = Executors.newFixedThreadPool(3);

    public ThinDownloadManager() {
    }

    /** Queues the request and returns its id. */
    public int add(final DownloadRequest request) {
        final int id = nextId.getAndIncrement();
        running.put(id, workers.submit(() -> download(id, request)));
        return id;
    }

    /** Cancels the download with the given id; returns that id, or -1 when it is not running. */
    public int cancel(int downloadId) {
        Future<?> f = running.remove(downloadId);
        if (f == null) {
            return -1;
        }
        f.cancel(true);
        return downloadId;
    }

    /** Cancels every download still running; the manager stays usable. */
    public void cancelAll() {
        for (Integer id : running.keySet()) {
            cancel(id);
        }
    }

    /** Stops the worker threads; requests still running are cancelled. */
    public void release() {
        for (Integer id : running.keySet()) {
            cancel(id);
        }
        workers.shutdownNow();
    }

    private void download(int id, DownloadRequest request) {
        DownloadStatusListener listener = request.getDownloadListener();
        HttpURLConnection connection = null;
        // The destination comes encoded (Uri.parse(Uri.encode(path))).
        File target = new File(Uri.decode(request.getDestinationUri().toString()));
        try {
            connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLengthLong();
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    final long sofar = done;
                    final long size = total < 0 ? sofar : total;
                    if (listener != null) {
                        main.post(() -> listener.onProgress(id, size, sofar, size == 0 ? 100 : (int) (sofar * 100 / size)));
                    }
                }
            }
            running.remove(id);
            if (listener != null) {
                main.post(() -> listener.onDownloadComplete(id));
            }
        } catch (IOException e) {
            running.remove(id);
            target.delete();
            if (listener != null) {
                final String message = e.getMessage();
                main.post(() -> listener.onDownloadFailed(id, ERROR_DOWNLOAD_FAILED, message));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
