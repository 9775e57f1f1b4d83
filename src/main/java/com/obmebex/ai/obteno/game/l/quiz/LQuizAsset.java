/*
 * Specializes the lesson quiz asset base, handing the given game to its constructor.
 */
package com.obmebex.ai.obteno.game.l.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LQuizAsset extends BaseLessonQuizAsset {

    public LQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
