/*
 * Listener for TV key events; only onKeyPress must be implemented.
 */
package com.obmebex.gdx.tv.manager;

public interface TVKeyListener {

    default public void onKeyDown(int keycode) {
    }

    public void onKeyPress(int keycode);

    default public void onKeyUp(int keycode) {
    }
}
