/*
 * Caches remote files on local storage, fetching each only when its URL-derived file is absent. A
 * miss enqueues an asynchronous request on the single shared client; the response is streamed into
 * a temporary file in the same directory, then renamed onto the target. Success and failure both
 * go through deliver, so the listener always runs on the libGDX thread. dispose stops the client's
 * queued and running work.
 */
package com.obmebex.lib.gdx.android.plugin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.plugin.FileDownloader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * Downloads remote files (e.g. audio played from a URL) into the local "download" directory,
 * named by the MD5 of the URL. A file already downloaded is handed back without a request. The
 * listener is called on the libGDX thread.
 */
public class FetchDownloadPlugin implements FileDownloader {

    private static final String DOWNLOAD_DIR = "download";

    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void download(final String url, final DownloadListener listener) {
        // The name depends only on the URL, so a repeated URL maps to the same file and finds it
        // cached, while two URLs differing only in query get different hashes.
        final FileHandle target = Gdx.files.local(DOWNLOAD_DIR + "/" + fileNameFor(url));
        // Even a cache hit is delivered through postRunnable, so the listener is never called from
        // inside download itself.
        if (target.exists()) {
            deliver(listener, target, null);
            return;
        }

        Request request = new Request.Builder().url(url).build();
        // OkHttp runs these callbacks on its own dispatcher threads, which is why every outcome is
        // handed to deliver.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(listener, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                File temp = null;
                try {
                    // A non-success status or missing body is thrown into the catch below, so it
                    // is reported like any other failure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("Download failed, HTTP " + response.code() + ": " + url);
                    }
                    // Written beside the target first, so a broken download never looks complete.
                    target.parent().mkdirs();
                    // Creating the temporary file in the target's own directory keeps the later
                    // rename within one filesystem.
                    temp = File.createTempFile(target.name(), ".tmp", target.parent().file());
                    BufferedSink sink = Okio.buffer(Okio.sink(temp));
                    try {
                        sink.writeAll(body.source());
                    } finally {
                        // The sink must be closed before the rename so that all buffered bytes
                        // reach the file.
                        sink.close();
                    }
                    // renameTo reports failure by returning false rather than throwing.
                    if (!temp.renameTo(target.file())) {
                        throw new IOException("Cannot move the downloaded file to " + target.path());
                    }
                    deliver(listener, target, null);
                } catch (Exception e) {
                    // temp is still null when the failure came before the temporary file was
                    // created.
                    if (temp != null) {
                        temp.delete();
                    }
                    deliver(listener, null, e);
                } finally {
                    // Closing the response on every path releases its connection.
                    response.close();
                }
            }
        });
    }

    @Override
    public void dispose() {
        client.dispatcher().cancelAll();
        client.dispatcher().executorService().shutdown();
    }

    /**
     * Exactly one of file and error is non-null; an error takes precedence.
     */
    private static void deliver(final DownloadListener listener, final FileHandle file, final Exception error) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onFailure(error);
                } else {
                    listener.onDownloaded(file);
                }
            }
        });
    }

    /**
     * The MD5 of the URL in hex, followed by the URL's extension when it has one.
     */
    private static String fileNameFor(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String extension = "";
        int dot = path.lastIndexOf('.');
        if (dot > path.lastIndexOf('/')) {
            extension = path.substring(dot);
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder name = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes each byte unsigned, so every one of the 16 digest bytes
                // gives two hex digits, 32 in all.
                name.append(String.format("%02x", b & 0xff));
            }
            return name + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
