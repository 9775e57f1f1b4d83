/*
 * Asset loader for the test quiz game; it adds nothing and only passes the game to its chapter
 * quiz base.
 */
package com.obmebex.ai.obteno.game.quiz.game.test;

import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源加载
 */
public class QuizGameTestAsset extends BaseChapterQuizAsset {

    public QuizGameTestAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
