/*
 * Adds no members; the constructor only forwards the game to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.o.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OQuizAsset extends BaseLessonQuizAsset {
    public OQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
