/*
 * Reuses the lesson quiz asset base unchanged, handing the owning game to its constructor.
 */
package com.obmebex.ai.obteno.game.i.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IQuizAsset extends BaseLessonQuizAsset {
    public IQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
