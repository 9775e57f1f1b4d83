/*
 * Holds one lazily created quiz-finish dialog game. It is named by the quizfinishchapter
 * AssetInfo.TYPE and cannot be cancelled. It keeps a QuizFinishListener with redo, home and check
 * callbacks until release clears it.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogQuizfinishchapterGame extends BaseDialogGame<UiDialogQuizfinishchapterWorld, UiDialogQuizfinishchapterAsset> {

    private static UiDialogQuizfinishchapterGame instance;

    public static UiDialogQuizfinishchapterGame getInstance() {
        if (instance == null) {
            instance = new UiDialogQuizfinishchapterGame();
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

    /**
     * This is null until setListener is called and null again after release, so callers of
     * getQuizFinishListener must handle null.
     */
    private QuizFinishListener listener;

    public QuizFinishListener getQuizFinishListener() {
        return listener;
    }

    public void setListener(QuizFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void release() {
        // The parent is released first, and only then is the listener reference dropped.
        super.release();
        this.listener = null;
    }

    public interface QuizFinishListener {
        void onRedo();

        void onHome();

        void onCheck();

    }

}
