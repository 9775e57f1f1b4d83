/*
 * Adapts ResultCallback so that results are handled on an Activity's UI thread. onSuccess and
 * onFailure are final and only post the matching abstract handler, which subclasses implement,
 * through runOnUiThread, passing the result or throwable on unchanged.
 */
package com.obmebex.lib.payment.client;

import android.app.Activity;

import callback.ResultCallback;

public abstract class UiCallback<T> implements ResultCallback<T> {

    /**
     * The Activity whose UI thread runs both handlers.
     */
    private Activity activity;

    public UiCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final T result) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleSuccess(result);
            }
        });
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleFailure(throwable);
            }
        });
    }

    public abstract void handleSuccess(T result);
    public abstract void handleFailure(Throwable throwable);

}
