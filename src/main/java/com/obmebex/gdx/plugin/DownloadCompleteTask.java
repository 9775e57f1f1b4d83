/*
 * Runnable posted when a package download finishes. It reports exactly DOWNLOAD_WEIGHT, 0.75, to
 * the listener's callback and as a FloatResult on the event bus, before unzip progress takes over.
 */
package com.obmebex.gdx.plugin;

import response.FloatResult;

class DownloadCompleteTask implements Runnable {

    final PackageDownloadListener listener;

    DownloadCompleteTask(PackageDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {

        float progress = DefaultDownloadableContentPlugin.DOWNLOAD_WEIGHT;
        if (listener.callback != null) {
            listener.callback.onProgress(progress);
        }

        // 发送下载完成进度事件
        Plugins.eventBus.publish(new FloatResult(progress));
    }
}
