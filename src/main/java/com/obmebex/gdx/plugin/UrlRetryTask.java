/*
 * Timer task run 10 seconds after a failed URL request; while the plugin is active and its
 * generation is unchanged, it calls requestUrlAndRun again with the same storage, key and
 * onUrlReady.
 */
package com.obmebex.gdx.plugin;

import java.util.TimerTask;

class UrlRetryTask extends TimerTask {

    final UrlRequestCallback requestCallback;

    UrlRetryTask(UrlRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void run() {
        if (requestCallback.plugin.active
                && requestCallback.plugin.generation == requestCallback.generation) {
            requestCallback.plugin.requestUrlAndRun(
                    requestCallback.storage,
                    requestCallback.key,
                    requestCallback.generation,
                    requestCallback.onUrlReady);
        }
    }
}
