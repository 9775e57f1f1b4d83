/*
 * Binds the Z quiz to the shared lesson-quiz asset base; the constructor only passes the game up.
 */
package com.obmebex.ai.obteno.game.z.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZQuizAsset extends BaseLessonQuizAsset {

    public ZQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
