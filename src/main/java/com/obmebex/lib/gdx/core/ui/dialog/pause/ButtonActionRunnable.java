/*
 * Deferred task that runs the pause world's action for the key held by its click listener.
 */
package com.obmebex.lib.gdx.core.ui.dialog.pause;

class ButtonActionRunnable implements Runnable{

    final ButtonClickListener listener;

    ButtonActionRunnable(ButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.world.runAction(listener.key);
    }
}
