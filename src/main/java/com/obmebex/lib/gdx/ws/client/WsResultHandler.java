/*
 * Moves the outcome of an asynchronous result callback onto the libGDX application thread.
 * onSuccess and onFailure only post a runnable through Gdx.app.postRunnable. Subclasses implement
 * handleSuccess and handleFailure, which run later on that thread, and because both entry points
 * are final they cannot skip the hop.
 */
package com.obmebex.lib.gdx.ws.client;

import com.badlogic.gdx.Gdx;

import callback.ResultCallback;

public abstract class WsResultHandler<T> implements ResultCallback<T> {

    @Override
    public final void onSuccess(final T result) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handleSuccess(result);
            }
        });
    }

    @Override
    public final void onFailure(final Throwable error) {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                handleFailure(error);
            }
        });
    }

    public abstract void handleSuccess(T result);

    public abstract void handleFailure(Throwable error);
}
