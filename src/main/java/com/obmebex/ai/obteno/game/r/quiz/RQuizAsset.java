/*
 * Quiz asset holder for the R lesson; it only passes the game to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RQuizAsset extends BaseLessonQuizAsset {
    public RQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
