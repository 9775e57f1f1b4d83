/*
 * Timer task run 500 ms after a download error; it calls downloadFile again with the same storage,
 * key and generation only while the plugin is active and its generation is unchanged, so cancelled
 * or replaced downloads stop retrying.
 */
package com.obmebex.gdx.plugin;

import java.util.TimerTask;

class DownloadRetryTask extends TimerTask {

    final PackageDownloadListener listener;

    DownloadRetryTask(PackageDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.plugin.active && listener.plugin.generation == listener.generation) {
            listener.plugin.downloadFile(listener.storage, listener.packageKey, listener.generation, listener.callback);
        }
    }
}
