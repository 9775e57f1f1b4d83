/*
 * Chapter quiz game base that sets its index to 1 when constructed and keeps a plain active flag,
 * false until setActive is called.
 */
package com.obmebex.ai.obteno.game.base.quiz.chapter;

import com.obmebex.ai.obteno.game.base.BaseGame;

abstract public class BaseChapterQuizGame<W extends BaseChapterQuizWorld<?, ?>, A extends BaseChapterQuizAsset> extends BaseGame<W, A> {
    private boolean active;

    public BaseChapterQuizGame() {
        setIndex(1);
    }

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean isActive) {
        active = isActive;
    }
}
