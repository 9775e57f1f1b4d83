/*
 * Asset holder for the U quiz game, inheriting all its behaviour from BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.u.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UQuizAsset extends BaseLessonQuizAsset {

    public UQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
