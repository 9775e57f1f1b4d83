/*
 * A single shared quiz-mode dialog game that names its asset set and carries the callback the
 * world calls when the player picks a choice. release() drops that callback, so the owner must
 * call setListener again before the dialog is reused.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizmode;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogQuizmodeGame extends BaseDialogGame<UiDialogQuizmodeWorld, UiDialogQuizmodeAsset> {

    /**
     * Created lazily on first getInstance() call and then reused for every later call.
     */
    private static UiDialogQuizmodeGame instance;

    private QuizResultListener listener;

    public static UiDialogQuizmodeGame getInstance() {
        if (instance == null) {
            instance = new UiDialogQuizmodeGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    public QuizResultListener getQuizResultListener() {
        return listener;
    }

    public void setListener(QuizResultListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void release() {
        super.release();

        // Cleared after the base release, so a released dialog does not call back into its
        // previous owner.
        listener = null;
    }

    public interface QuizResultListener {

        void resumeQuiz();

        void viewReport();

        void testAgain();

        void newTest();

    }
}
