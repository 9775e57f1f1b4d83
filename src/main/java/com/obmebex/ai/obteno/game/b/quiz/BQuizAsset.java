/*
 * Quiz asset holder for this game; its constructor only hands the game to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.b.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BQuizAsset extends BaseLessonQuizAsset {

    public BQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
