/*
 * Downloads a batch of asset files in parallel, skips those that need no download, and reports
 * progress, success or error to a PreloadListener. preload fills a shared queue from the entries
 * and submits worker runnables that drain it through processQueue. Each entry is either counted as
 * loaded at once or starts an HTTP download whose callbacks finish it. The counters and the
 * pendingCalls list are shared by workers and callbacks, each guarded by one of three static
 * locks. stop clears running and cancels every pending call on the executor.
 */
package com.obmebex.gdx.app.preload;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.preload.PreloadListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import app.config.DebugFlags;
import app.config.ScreenConfig;
import files.FileUtils;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * 资源预加载器
 */
public class AssetPreloader implements Preloader<PreloadBatch> {

    /**
     * Caps worker threads however many entries there are; see the one-per-100 rule in preload.
     */
    private static final int MAX_THREADS = 5; // 最大使用线程数
    /**
     * retryCount counts the retries of all files together, so this bounds the total for the run,
     * not each file's retries.
     */
    private static final int MAX_RETRIES = 10; // 最大重试次数

    /**
     * The locks are static, so every AssetPreloader instance shares them; where two are held,
     * LOCK_PENDING is taken before LOCK_COUNT.
     */
    private static final Object LOCK_PENDING = new Object();
    private static final Object LOCK_COUNT = new Object();
    private static final Object LOCK_QUEUE = new Object();

    private boolean running; // 是否正在运行
    /**
     * cancelAll sets this to null; a null list marks the run as cancelled, and no new or retried
     * call is added after that.
     */
    private List<Call> pendingCalls; // 等待的请求
    private int loadedCount; // 已加载文件数量
    private int retryCount; // 重试次数
    private float startTime; // 起始时间（秒）

    private int downloadCount; // 下载文件数量
    private float downloadedSize; // 下载文件大小总和（B）

    /**
     * Each worker thread runs this; polling under LOCK_QUEUE hands each entry to exactly one
     * worker. A worker returns when the queue is empty, when running turns false, or when
     * checkAssetExistence reports cancellation.
     */
    private void processQueue(final Queue<AssetEntry> queue, final PreloadBatch task, final AssetEntry[] entries, final PreloadListener listener, final HttpDownloader downloader) {
        while (running) {
            AssetEntry asset;

            synchronized (LOCK_QUEUE) {
                if (queue.isEmpty()) {
                    return;
                }

                asset = queue.poll();
            }

            if (!checkAssetExistence(task, entries, listener, downloader, asset)) {
                break;
            }
        }
    }

    /**
     * 检测并下载缺失的文件
     * @return 等待队列已被取消时返回 false
     */
    private boolean checkAssetExistence(final PreloadBatch task, final AssetEntry[] entries, final PreloadListener listener, HttpDownloader downloader, AssetEntry asset) {
        final String path = asset.path;
        final String convertPath = AssetPaths.toPlatformPath(path);

        // In fullscreen mode an invalid converted path throws out of the worker runnable instead
        // of being reported to the listener.
        if (ScreenConfig.fullscreen
                && !AssetPaths.isValidAssetPath(convertPath)) {
            throw new AppRuntimeException(convertPath + " is not a valid asset path");
        }

        // An entry that canPreload accepts needs no download and is counted as loaded straight
        // away.
        if (task.canPreload(path)) {
            if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "asset file is already preloaded, path:" + convertPath);
            onAssetLoaded(entries.length, listener);
            return true; // 资源文件已成功加载
        }

        if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "preload asset file, path:" + convertPath);

        // Holding LOCK_PENDING from the null check through the add keeps cancelAll from clearing
        // the list in between, so every call started here can be cancelled.
        synchronized (LOCK_PENDING) {
            if (pendingCalls == null) {
                return false;
            }

            // 添加下载回调
            Call call = downloader.download(path, new HttpDownloader.DownloadCallback() {

                @Override
                public void onNotModified(Call call, String path) {
                    if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "asset file is not modified, path:" + path);
                    handleUnchanged(call, entries, listener);
                }

                @Override
                public void onFailure(Call call, Callback callback, String path, Throwable cause) {
                    handleFailure(call, callback, listener, path, cause);
                }

                @Override
                public void onDownloaded(Call call, String path, FileHandle file) {
                    // These counters feed the statistics logged when the batch completes;
                    // file.length() is in bytes.
                    ++downloadCount;
                    downloadedSize += file.length();

                    // The file is copied into the batch cache under its asset path before it is
                    // counted, so it is in place by the time onSuccess fires.
                    FileUtils.copy(file, task.getCacheDir().child(path));
                    if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "asset file is preloaded, path:" + path);

                    handleUnchanged(call, entries, listener);
                }

            });
            // 添加到正在进行的任务中
            pendingCalls.add(call);
            return true;
        }
    }

    /**
     * 下载失败
     */
    private void handleFailure(final Call call, Callback callback, final PreloadListener listener, final String path, final Throwable cause) {
        // The finished call is removed first, so pendingCalls holds only live requests.
        synchronized (LOCK_PENDING) {
            // 从处理队列中删除
            if (pendingCalls != null) {
                pendingCalls.remove(call);
            }

            // 取消的请求不需要重试
            if (call.isCanceled()) {
                return;
            }

            // 上报异常
            ExceptionHandler.reportException("PRELOAD", cause);
            if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", cause.getMessage());

            // 尝试重试
            if (retryCount < MAX_RETRIES && pendingCalls != null) {
                if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "preload retry, count:" + retryCount);
                Call newCall = call.clone();
                pendingCalls.add(newCall);
                newCall.enqueue(callback);

                ++retryCount;
                return;
            }

            // 请求失败
            if (running && listener != null) {
                listener.onError(path, cause);
            }

            // 停止资源下载
            stop();
        }
    }

    /**
     * 下载成功
     */
    private void handleUnchanged(final Call call, final AssetEntry[] entries, final PreloadListener listener) {
        // Shared completion path for both not-modified and freshly downloaded files.
        synchronized (LOCK_PENDING) {
            // 从处理队列中删除
            if (pendingCalls != null) {
                pendingCalls.remove(call);
            }

            // 取消的请求不需要处理
            if (call.isCanceled()) {
                return;
            }

            onAssetLoaded(entries.length, listener);
        }
    }

    /**
     * 取消所有等待中的任务
     */
    private void cancelAll() {
        // The field is nulled before the calls are cancelled, so checkAssetExistence and
        // handleFailure see the run as cancelled and add no new call or retry afterwards.
        synchronized (LOCK_PENDING) {
            List<Call> pendingCalls = this.pendingCalls;
            if (pendingCalls == null) {
                return;
            }

            this.pendingCalls = null;

            for (Call call : pendingCalls) {
                if (call != null) {
                    call.cancel();
                }
            }
        }
    }

    /**
     * 单个/多个资源文件加载成功
     */
    private void onAssetLoaded(int size, PreloadListener listener) {
        // Progress is loadedCount divided by the entry count: with 4 entries the third load
        // reports 0.75, and the fourth reports 1.0 and then onSuccess.
        synchronized (LOCK_COUNT) {
            ++loadedCount;

            if (DebugFlags.logEnabled) Gdx.app.log("PRELOAD", "asset files preloaded:" + loadedCount + "/" + size);

            if (listener != null) {
                listener.onProgress(loadedCount / (float) size);
            }

            // 全部加载成功
            if (loadedCount == size) {
                if (DebugFlags.statsEnabled && downloadCount > 0) {
                    // 下载统计
                    float duration = Plugins.gameLauncher.getElapsedTime() - startTime;
                    Gdx.app.log("DOWNLOAD", "download, duration:" + (int) duration + "s" + ", count:" + downloadCount + ", size: " + downloadedSize / 1024f / 1024f + "MB" + ", speed:" + downloadedSize / 1024f / duration + "KB/s");
                }

                // Clearing running makes the remaining workers leave their loop.
                running = false;

                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }
    }

    @Override
    public void preload(final PreloadBatch task, final AssetEntry[] entries, final PreloadListener listener) {
        running = true;

        // The URL is the base dir joined directly to the file name; no separator is added.
        String url = task.getBaseDir() + task.getFileName();
        FileHandle cacheDir = task.getCacheDir();
        final HttpDownloader downloader = new HttpDownloader(url, cacheDir, task.getVerifier());

        // A fresh list must exist before the workers start, because a null list makes
        // checkAssetExistence stop.
        synchronized (LOCK_PENDING) {
            pendingCalls = new ArrayList<Call>();
        }

        if (DebugFlags.statsEnabled) {
            startTime = Plugins.gameLauncher.getElapsedTime();
        }

        // 启动线程处理资源下载请求（1线程/100文件）
        int threadNum = Math.min((int) Math.ceil(entries.length / 100.0f), MAX_THREADS);
        // A copy of the entries, shared by all workers and guarded by LOCK_QUEUE.
        final Queue<AssetEntry> queue = new LinkedList<AssetEntry>(Arrays.asList(entries));

        for (int i = 0; i < threadNum; i++) {
            Plugins.threadExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    processQueue(queue, task, entries, listener, downloader);
                }
            });
        }
    }

    @Override
    public void stop() {
        // running turns false at once so workers stop polling, while the pending calls are
        // cancelled asynchronously.
        running = false;
        Plugins.threadExecutor.submit(new Runnable() {
            @Override
            public void run() {
                cancelAll();
            }
        });
    }

}
