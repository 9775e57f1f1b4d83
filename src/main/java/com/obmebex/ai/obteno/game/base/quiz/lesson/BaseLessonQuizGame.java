/*
 * Starts lesson quiz games at index 1 and holds the saved flag the world reads to resume a stored
 * quiz and clears on dispose.
 */
package com.obmebex.ai.obteno.game.base.quiz.lesson;

import com.obmebex.ai.obteno.game.base.BaseGame;

public abstract class BaseLessonQuizGame<W extends BaseLessonQuizWorld, A extends BaseLessonQuizAsset> extends BaseGame<W, A> {

    private boolean mSaved;

    public BaseLessonQuizGame() {
        setIndex(1);
    }

    public boolean getSaved() {
        return mSaved;
    }

    public void setSaved(boolean saved) {
        mSaved = saved;
    }
}
