/*
 * Fetches single files from a base URL with OkHttp and reports each outcome to a DownloadCallback
 * on an OkHttp worker thread. Each request can carry If-Modified-Since, taken from a sidecar
 * .timestamp file in the cache directory. A response body is written to a temp file and then
 * checked, either by the AssetStore for tracked paths or against the Content-MD5 header and the
 * content length. Exceptions are mapped to PreloadCodes by their type, and a 304 goes to
 * onNotModified. The temp file handed to onDownloaded is not moved or deleted here.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.net.security.TrustedHttpClients;
import com.obmebex.gdx.preload.PreloadCodes;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;

import assets.AssetStore;
import files.FileUtils;
import app.config.ScreenConfig;
import app.config.GameState;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http2.StreamResetException;

import okio.BufferedSink;
import okio.Okio;

public class HttpDownloader {

    /**
     * Prefix for every request URL; the encoded path is appended after a slash.
     */
    private String baseUrl;
    /**
     * Holds the cached copies and the .timestamp files used to build conditional requests.
     */
    private FileHandle cacheDir;
    private AssetStore verifier;

    private OkHttpClient client;

    public HttpDownloader(String baseUrl, FileHandle cacheDir, AssetStore verifier) {
        this.baseUrl = baseUrl;
        this.cacheDir = cacheDir;
        this.verifier = verifier;
        // The client is built once, so all downloads from this instance share one dispatcher
        // limit.
        this.client = createClient();
    }

    /**
     * 下载回调
     */
    public static interface DownloadCallback {

        /**
         * 下载成功回调 <br>
         * <i>该方法会在下载线程中被调用, 更新本地文件时应当注意同步 </i>
         *
         * @param url
         *            远程文件路径
         * @param local
         *            本地文件路径
         */
        void onDownloaded(Call call, String url, FileHandle local);


        /**
         * 下载内容不变
         */
        void onNotModified(Call call, String url);

        /**
         * 下载失败回调
         */
        void onFailure(Call call, Callback error, String url, Throwable e);
    }

    private OkHttpClient createClient() {
        OkHttpClient.Builder builder = TrustedHttpClients.createTrustedBuilder();
        // 限制调度器的并发数
        Dispatcher dispatcher = new Dispatcher();
        // At most 10 calls run at once on this client; further enqueued calls wait in the
        // dispatcher queue.
        dispatcher.setMaxRequests(10);
        builder.dispatcher(dispatcher);
        return builder.build();
    }

    /**
     * 验证下载是否正确
     *
     * @param url
     * @param file
     * @param response
     * @return 是否正确
     */
    private boolean verifyDownloaded(String url, FileHandle file, Response response) {
        // With no file there is nothing to verify, so the check fails before any checksum work.
        if (!file.exists()) {
            return false;
        }

        // 如果宣告了内容包
        if (verifier.isTracked(url)) {
            // Tracked paths are judged only by the store, and the response headers are ignored for
            // them.
            return verifier.verifyContent(url, file);
        }

        // 校验md5
        String expectedMd5 = response.header("Content-MD5");
        // contentLength is -1 when the server sent no length, and that value is passed to
        // verifyMd5 unchanged.
        long expectedSize = response.body() != null ? response.body().contentLength() : -1;
        return FileUtils.verifyMd5(file, expectedMd5, expectedSize);
    }

    /**
     * 从远端下载文件
     */
    public Call download(String url, final DownloadCallback callback) {
        // 远程地址
        String encodedUrl = url;
        // URLEncoder encodes the whole path, so "/" becomes %2F and a space becomes "+"; for
        // example, "a/b c.png" is requested as "a%2Fb+c.png". UTF-8 is always supported, so in
        // practice the raw path is never used.
        try {
            encodedUrl = URLEncoder.encode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }

        // 本地转换后地址
        final String platformUrl = AssetPaths.toPlatformPath(url);

        // 构造请求
        final Request.Builder requestBuilder = new Request.Builder().url(baseUrl + "/" + encodedUrl);
        // 尝试设置If-Modified-Since
        FileHandle timestampFile = cacheDir.child(platformUrl + ".timestamp");
        // A timestamp without its cached file is stale, so it is deleted and the request goes out
        // unconditionally. Otherwise the stored Last-Modified text becomes the If-Modified-Since
        // header.
        if (timestampFile.exists()) {
            if (!cacheDir.child(platformUrl).exists()) {
                timestampFile.delete();
            } else {
                requestBuilder.addHeader("If-Modified-Since", timestampFile.readString());
            }
        }

        // 发起请求
        Request request = requestBuilder.build();

        final Call call = client.newCall(request);

        // enqueue returns at once, so the caller gets the Call before any result; the callback
        // below runs later on a worker thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Connection-level failures with no response map to CODE_2001; this anonymous
                // Callback is passed as the error argument.
                callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2001, "Failed to get HTTP response, path:" + platformUrl, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // 测试用，给下载进度一个延时
                if (ScreenConfig.fullscreen) {
                    // The delay is read in milliseconds from GameState.progress and applies only
                    // when fullscreen is set.
                    int delay = GameState.progress;
                    if (delay > 0) {
                        try {
                            Thread.sleep(delay);
                        } catch (InterruptedException e) {
                        }
                    }
                }

                // 验证并处理响应，成功调用{@Link callback.onDownloaded}，失败调用{@Link callback.onFailure}
                if (response.isSuccessful() && body != null) {
                    try {
                        // Each download gets a new empty temp file in the system temp directory,
                        // not in the cache directory.
                        FileHandle destination = new FileHandle(File.createTempFile("download", ""));
                        // 保存文件到临时目录中
                        BufferedSink sink = Okio.buffer(Okio.sink(destination.write(false)));
                        // writeAll drains the whole body, and the sink is closed before
                        // verification so the file is complete on disk.
                        sink.writeAll(body.source());
                        sink.close();

                        // 验证下载是否成功
                        if (isDownloadValid(HttpDownloader.this, url, destination, response)) {
                            callback.onDownloaded(call, platformUrl, destination);
                            // Last-Modified is recorded only for paths the store does not track,
                            // and only after onDownloaded has returned.
                            if (!getVerifier(HttpDownloader.this).isTracked(platformUrl)) {
                                // 保存修改时间记录文件
                                String lastModified = response.header("Last-Modified");
                                if (lastModified != null) {
                                    timestampFile.writeString(lastModified, false);
                                }
                            }
                        } else {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2002, "Invalid downloaded file, path:" + platformUrl));
                        }
                    } catch (Throwable e) {
                        // The order matters. SocketTimeoutException, ProtocolException,
                        // StreamResetException and FileNotFoundException are all IOExceptions, so
                        // they must be tested before the general IOException branch, which is
                        // reported as insufficient storage.
                        if (e instanceof SocketTimeoutException) {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2005, "Failed to download file, socket timeout, path:" + platformUrl, e));
                        } else if (e instanceof ProtocolException
                                || e instanceof StreamResetException) {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2005, "Failed to download file, invalid stream, path:" + platformUrl, e));
                        } else if (e instanceof FileNotFoundException) {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2007, "Failed to download file, cannot write to file, path:" + platformUrl, e));
                        } else if (e instanceof GdxRuntimeException
                                && e.getMessage() != null
                                && e.getMessage().startsWith("Unable to create directory")) {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2007, "Failed to download file, cannot create directory, path:" + platformUrl, e));
                        } else if (e instanceof IOException) {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2006, "Failed to download file, insufficient storage, path:" + platformUrl, e));
                        } else {
                            callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2004, "Failed to download file, path:" + platformUrl, e));
                        }
                    }
                } else {
                    // This branch gets any non-2xx code, or a success with no body. A 304 answers
                    // the If-Modified-Since header and means the cached copy is current.
                    if (response.code() == 304) {
                        callback.onNotModified(call, platformUrl);
                    } else {
                        callback.onFailure(call, this, platformUrl, new AppRuntimeException(PreloadCodes.CODE_2003, "Invalid HTTP response, path:" + platformUrl));
                    }
                }
                // 释放资源
                if (response.body() != null) {
                    response.body().close();
                }
            }
        });

        return call;
    }

    /**
     * 检查下载文件是否正常
     *
     * @param url
     *            下载的URL
     * @param file
     *            已下载临时文件
     * @param response
     *            http请求返回
     * @return 如果文件正常则返回true，否则false
     */
    static boolean isDownloadValid(HttpDownloader self, String url, FileHandle file, Response response) {
        // Lets the anonymous Callback run the private check through an explicit instance.
        return self.verifyDownloaded(url, file, response);
    }

    static AssetStore getVerifier(HttpDownloader self) {
        return self.verifier;
    }
}
