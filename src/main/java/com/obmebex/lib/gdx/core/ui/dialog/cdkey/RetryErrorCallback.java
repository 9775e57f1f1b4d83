/*
 * Handles each repeated status reply. Code -2 reveals the confirm dialog and stops the repeating
 * check, any other code leaves polling running, and a failed request stops it without showing
 * anything.
 */
package com.obmebex.lib.gdx.core.ui.dialog.cdkey;

import com.obmebex.lib.gdx.core.data.web.StringResponse;
import com.obmebex.lib.gdx.ws.client.WsCallback;

class RetryErrorCallback extends WsCallback<StringResponse> {
    final RetryTask task;

    RetryErrorCallback(RetryTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(StringResponse response) {
        // Example: replies 0, 0, -2 keep polling twice, then reveal confirm once and cancel the
        // timer.
        if (response.errorCode == -2) {
            task.callback.world.showConfirmDialogOnError();
            if (task.callback.world.getRetryTimer().isActive()) {
                task.callback.world.getRetryTimer().cancel();
            }
        }
    }

    @Override
    public void onFailure(Throwable e) {
        if (task.callback.world.getRetryTimer().isActive()) {
            task.callback.world.getRetryTimer().cancel();
        }
    }
}
