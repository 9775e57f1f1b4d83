/*
 * Runnable fired by the repeating timer; each run asks CdkeyApi again for the world's current
 * cdkey and hands the reply to a fresh RetryErrorCallback.
 */
package com.obmebex.lib.gdx.core.ui.dialog.cdkey;

class RetryTask implements Runnable {
    final CdkeyCheckCallback callback;

    RetryTask(CdkeyCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.api.checkStatus(callback.world.getCdkey(), new RetryErrorCallback(this));
    }
}
