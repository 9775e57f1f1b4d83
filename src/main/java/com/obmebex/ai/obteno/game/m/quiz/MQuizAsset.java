/*
 * Asset class for this quiz that adds nothing of its own; the constructor only passes the game to
 * BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.m.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MQuizAsset extends BaseLessonQuizAsset {

    public MQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
