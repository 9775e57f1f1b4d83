/*
 * Runs on the application thread after a package download is cancelled, calling the listener's
 * callback onCancel if there is one and publishing a DLCInstallEvent that carries a cancellation
 * exception.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.event.object.DLCInstallEvent;

class DownloadCancelTask implements Runnable {

    final PackageDownloadListener listener;

    DownloadCancelTask(PackageDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onCancel();
        }

        Plugins.eventBus.publish(new DLCInstallEvent(new DLCInstallEvent.DLCInstallCancelledException()));
    }
}
