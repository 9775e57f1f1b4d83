/*
 * Asset holder for the quiz game that adds nothing to BaseLessonQuizAsset and only passes the game
 * on.
 */
package com.obmebex.ai.obteno.game.q.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QQuizAsset extends BaseLessonQuizAsset {

    public QQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
