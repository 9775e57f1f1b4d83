/*
 * Handles the first CDKEY status reply: when the server returns error code 0, it starts repeated
 * status checks and stores the returned action in the world. Any other code, and any request
 * failure, leaves the dialog without polling.
 */
package com.obmebex.lib.gdx.core.ui.dialog.cdkey;

import com.obmebex.lib.gdx.core.data.web.StringResponse;
import com.obmebex.lib.gdx.ws.client.WsCallback;

import app.payment.CdkeyApi;

class CdkeyCheckCallback extends WsCallback<StringResponse> {
    final UiDialogCdkeyWorld world;
    final CdkeyApi api;

    CdkeyCheckCallback(UiDialogCdkeyWorld world, CdkeyApi api) {
        this.world = world;
        this.api = api;
    }

    @Override
    public void onSuccess(StringResponse response) {
        if (response.errorCode == 0) {
            // The world keeps the action so RetryErrorCallback can later cancel it; 30f and 5f are
            // passed to scheduleRepeat as its timing.
            world.setRetryTimer(world.scheduleRepeat(new RetryTask(this), 30f, 5f));
        }
    }

    @Override
    public void onFailure(Throwable e) {
    }
}
