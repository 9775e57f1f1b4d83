/*
 * Ties the shared lesson-quiz asset handling to a given game, adding nothing beyond its base
 * class.
 */
package com.obmebex.ai.obteno.game.d.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DQuizAsset extends BaseLessonQuizAsset {

    public DQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
