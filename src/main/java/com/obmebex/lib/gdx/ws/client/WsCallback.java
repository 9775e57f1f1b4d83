package com.obmebex.lib.gdx.ws.client;

import callback.ResultCallback;

/**
 * A web-service callback whose subclasses handle the result on whatever thread the client calls
 * it; see WsResultHandler for one that moves to the libGDX thread.
 */
public abstract class WsCallback<T> implements ResultCallback<T> {
}
