/*
 * Asset holder for the quiz game; it relies entirely on the shared lesson quiz asset base.
 */
package com.obmebex.ai.obteno.game.s.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SQuizAsset extends BaseLessonQuizAsset {

    public SQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
