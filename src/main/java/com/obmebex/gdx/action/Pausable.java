package com.obmebex.gdx.action;

/**
 * Pausable is an interface over an instance which can be paused/resumed.
 *
 * @see DisposableAction
 */
public interface Pausable {

    /**
     * Should reflect the most recent pause or resume call.
     */
    public boolean isPaused();

    public void pause();

    public void resume();
}
