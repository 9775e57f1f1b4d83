/*
 * Asset holder for the v lesson quiz, inheriting all behaviour from the shared lesson quiz asset.
 */
package com.obmebex.ai.obteno.game.v.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VQuizAsset extends BaseLessonQuizAsset {

    public VQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
