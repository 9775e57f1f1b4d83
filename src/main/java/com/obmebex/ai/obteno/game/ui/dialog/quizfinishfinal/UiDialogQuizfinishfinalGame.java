/*
 * Holds the quiz-finish dialog as one lazily created instance, named by AssetInfo.TYPE and not
 * cancelable. The world reads the listener through getListener3 to report result, restart or close
 * clicks. release() clears that listener, so a click handled after release reaches no callback.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishfinal;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogQuizfinishfinalGame extends BaseDialogGame<UiDialogQuizfinishfinalWorld, UiDialogQuizfinishfinalAsset> {

    private static UiDialogQuizfinishfinalGame instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static UiDialogQuizfinishfinalGame getInstance() {
        if (instance == null) {
            instance = new UiDialogQuizfinishfinalGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }

    public UiDialogQuizfinishfinalGame.Listener getListener3() {
        return listener4;
    }

    public void setListener3(UiDialogQuizfinishfinalGame.Listener listener) {
        this.listener4 = listener;
    }

    private UiDialogQuizfinishfinalGame.Listener listener4;

    @Override
    public synchronized void release() {
        super.release();
        listener4 = null;
    }

    public interface Listener {
        void onResult();
        void onRestart();
        void onClose();
    }
}
