/*
 * Holds the scene-mode dialog as a lazily created singleton and keeps the listener that the
 * world's buttons call back into. release clears that listener, so a later showing needs
 * setListener6 called again.
 */
package com.obmebex.ai.obteno.game.ui.dialog.scenemode;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogScenemodeGame extends BaseDialogGame<UiDialogScenemodeWorld, UiDialogScenemodeAsset> {

    /**
     * Property key the world reads; only the exact value "true" selects the restart and resume
     * buttons over start.
     */
    public static final String PARAM_HAS_PROGRESS = "progress";

    public interface DialogListener {
        public void onClose();
        public void onResume();
        public void onStart();
    }
    private static UiDialogScenemodeGame instance;

    private DialogListener listener7;

    public static UiDialogScenemodeGame getInstance() {
        if (instance == null) {
            instance = new UiDialogScenemodeGame();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    public DialogListener getListener6() {
        return listener7;
    }

    public void setListener6(DialogListener listener) {
        this.listener7 = listener;
    }

    @Override
    public synchronized void release() {
        super.release();

        listener7 = null;
    }
}
