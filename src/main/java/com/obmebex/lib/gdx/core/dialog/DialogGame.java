/*
 * Base for popup games: show hands the game to the launcher's popup list, and dismiss takes it off
 * and then tells the single dismiss listener. exit is routed through dismiss, so every exit also
 * fires the listener.
 */
package com.obmebex.lib.gdx.core.dialog;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;

abstract public class DialogGame<W extends DialogWorld, A extends DialogAsset> extends JadeGame<W, A> {

    public interface DismissListener {
        void onDismiss();
    }

    private boolean cancelable = true;
    private DismissListener dismissListener;

    /**
     * Removes the popup before notifying, so the listener runs with the popup already gone; a null
     * listener is skipped.
     */
    public void dismiss() {
        GameLauncher.getInstance().removePopupGame(this);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void exit() {
        dismiss();
    }

    public DismissListener getDismissListener() {
        return dismissListener;
    }

    public boolean isCancelable () {
        return cancelable;
    }

    @Override
    synchronized public void release() {
        super.release();
        this.dismissListener = null;
    }

    public void setCancelable (boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public void show () {
        GameLauncher.getInstance().addPopupGame(this);
    }
}
