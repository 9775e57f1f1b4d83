/*
 * Asset holder for the T quiz that adds nothing and passes the game to the lesson quiz base
 * constructor.
 */
package com.obmebex.ai.obteno.game.t.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TQuizAsset extends BaseLessonQuizAsset {

    public TQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
