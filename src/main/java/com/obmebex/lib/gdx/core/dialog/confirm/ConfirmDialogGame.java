/*
 * Base for popups with two outcomes: show adds the game to the launcher's popup list, and confirm
 * or dismiss removes it and then calls onConfirm or onDismiss on the one stored listener. exit
 * counts as a dismiss.
 */
package com.obmebex.lib.gdx.core.dialog.confirm;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.jade.JadeGame;

abstract public class ConfirmDialogGame<W extends ConfirmDialogWorld, A extends ConfirmDialogAsset> extends JadeGame<W, A> {

    public interface ConfirmListener {
        void onConfirm ();

        void onDismiss ();
    }

    private boolean cancelable = true;
    private ConfirmListener confirmListener;

    /**
     * Each outcome removes the popup before calling back and skips the call when no listener is
     * set; one call fires exactly one listener method.
     */
    public void confirm () {
        GameLauncher.getInstance().removePopupGame(this);
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
    }

    public void dismiss () {
        GameLauncher.getInstance().removePopupGame(this);
        if (confirmListener != null) {
            confirmListener.onDismiss();
        }
    }

    @Override
    public void exit () {
        dismiss();
    }

    public ConfirmListener getConfirmListener () {
        return confirmListener;
    }

    public boolean isCancelable () {
        return cancelable;
    }

    public void setCancelable (boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setListener (ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void show () {
        GameLauncher.getInstance().addPopupGame(this);
    }

}
