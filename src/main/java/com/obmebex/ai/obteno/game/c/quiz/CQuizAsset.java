/*
 * Asset type of the c quiz that only hands its game to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.c.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CQuizAsset extends BaseLessonQuizAsset {

    public CQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
