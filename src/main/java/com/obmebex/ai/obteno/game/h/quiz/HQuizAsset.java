/*
 * Adds no members to BaseLessonQuizAsset; its only constructor passes the given game straight to
 * the superclass.
 */
package com.obmebex.ai.obteno.game.h.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HQuizAsset extends BaseLessonQuizAsset {

    public HQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
