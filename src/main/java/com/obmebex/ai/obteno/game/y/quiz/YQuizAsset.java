/*
 * Asset holder for the Y quiz that adds nothing beyond BaseLessonQuizAsset and only forwards the
 * game to it.
 */
package com.obmebex.ai.obteno.game.y.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YQuizAsset extends BaseLessonQuizAsset {

    public YQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
