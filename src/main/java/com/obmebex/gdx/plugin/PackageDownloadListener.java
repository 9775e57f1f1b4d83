/*
 * Receives DownloadManager2 events for one package download and holds the plugin, callback,
 * storage, key and generation that the helper tasks read. Progress, completion and cancellation
 * are handed to the application thread through postRunnable. Completion then starts the unzip
 * directly, and each error schedules a new retry after 500 ms.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.Gdx;
import app.config.DebugFlags;
import app.storage.Storage;
import com.obmebex.gdx.net.download.DownloadListener;

import java.util.Timer;

class PackageDownloadListener implements DownloadListener {

    final DefaultDownloadableContentPlugin plugin;
    final DownloadService.DownloadCallbacks callback;
    final Storage storage;
    final String packageKey;
    /**
     * Generation at which this download started; DownloadRetryTask compares it with
     * plugin.generation.
     */
    final int generation;

    PackageDownloadListener(DefaultDownloadableContentPlugin plugin,
                            DownloadService.DownloadCallbacks callback,
                            Storage storage, String packageKey, int generation) {
        this.plugin = plugin;
        this.callback = callback;
        this.storage = storage;
        this.packageKey = packageKey;
        this.generation = generation;
    }

    @Override
    public void onComplete(String s) {
        if (DebugFlags.verbose) {
            Gdx.app.log(DefaultDownloadableContentPlugin.TAG, "download complete");
        }

        // 发送下载完成进度事件
        Gdx.app.postRunnable(new DownloadCompleteTask(this));

        // 下载完成,开始解压
        plugin.unzipPackage(storage, packageKey, callback);
    }

    @Override
    public void onProgress(String s, long length, long read) {
        // 更新进度事件
        Gdx.app.postRunnable(new DownloadProgressTask(this, read, length));
    }

    @Override
    public void onCancel(String s) {
        if (DebugFlags.verbose) {
            Gdx.app.log(DefaultDownloadableContentPlugin.TAG, "download canceled");
        }

        // 下载取消
        Gdx.app.postRunnable(new DownloadCancelTask(this));
    }

    @Override
    public void onError(String s, Throwable throwable) {
        if (DebugFlags.errors) {
            Gdx.app.log(DefaultDownloadableContentPlugin.TAG, "download failed");
        }

        // Each error creates a new Timer, and retries repeat as long as the plugin stays active on
        // this generation.
        Timer timer = new Timer();
        timer.schedule(new DownloadRetryTask(this), 500);
    }
}
