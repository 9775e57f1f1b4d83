/*
 * Supplies the quiz's asset configuration by passing the game unchanged to BaseLessonQuizAsset,
 * adding no behavior of its own.
 */
package com.obmebex.ai.obteno.game.w.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏素材配置
 */
public class WQuizAsset extends BaseLessonQuizAsset {
    public WQuizAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
