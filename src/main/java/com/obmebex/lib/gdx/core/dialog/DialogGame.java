package com.obmebex.lib.gdx.core.dialog;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;

abstract public class DialogGame<W extends DialogWorld, A extends DialogAsset> extends JadeGame<W, A> {

    public interface DismissListener {
        void onDismiss();
    }

    private boolean cancelable = true;
    private DismissListener listener2;

    /**
     * Removes the popup first and then calls the listener, if one is set; every call repeats both
     * steps.
     */
    public void dismiss() {
        GameLauncher.getInstance().removePopupGame(this);
        if (listener2 != null) {
            listener2.onDismiss();
        }
    }

    /**
     * Exiting counts as a dismissal, so the listener is notified here too.
     */
    @Override
    public void exit() {
        dismiss();
    }

    public DismissListener getListener2() {
        return listener2;
    }

    public boolean isCancelable () {
        return cancelable;
    }

    /**
     * Clears the listener after release, so later dismiss calls only remove the popup.
     */
    @Override
    synchronized public void release() {
        super.release();
        this.listener2 = null;
    }

    public void setCancelable (boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener(DismissListener listener) {
        this.listener2 = listener;
    }

    public void show () {
        GameLauncher.getInstance().addPopupGame(this);
    }
}
