/*
 * X quiz asset holder; the constructor hands the game unchanged to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XQuizAsset extends BaseLessonQuizAsset {

    public XQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
