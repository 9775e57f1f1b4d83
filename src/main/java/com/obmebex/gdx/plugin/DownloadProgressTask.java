package com.obmebex.gdx.plugin;

import response.FloatResult;

class DownloadProgressTask implements Runnable {

    final PackageDownloadListener listener;
    final long downloaded, total;

    DownloadProgressTask(PackageDownloadListener listener, long downloaded, long total) {
        this.listener = listener;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        // With total 0, the float division gives NaN or Infinity rather than throwing.
        float progress = listener.plugin.toDownloadProgress(downloaded / (float) total);
        if (listener.callback != null) {
            listener.callback.onProgress(progress);
        }
        Plugins.eventBus.publish(new FloatResult(progress));
    }
}
