/*
 * Adds nothing to BaseLessonQuizAsset; its constructor only hands the given game to the
 * superclass.
 */
package com.obmebex.ai.obteno.game.j.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JQuizAsset extends BaseLessonQuizAsset {

    public JQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
