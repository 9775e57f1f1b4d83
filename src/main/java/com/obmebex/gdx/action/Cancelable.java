package com.obmebex.gdx.action;

/**
 * Cancelable is an interface over an instance which can be canceled
 *
 * @see DisposableAction
 */
public interface Cancelable {

    /**
     * There is no return value, so callers cannot tell whether anything was cancelled.
     */
    public void cancel();
}
