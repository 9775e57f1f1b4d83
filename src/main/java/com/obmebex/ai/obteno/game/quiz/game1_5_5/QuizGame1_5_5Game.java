/*
 * Game entry point holding a lazily created static instance: getInstance creates one on its first
 * call, newInstance replaces whatever instance is stored, and getGameName returns the type key
 * that AssetInfo declares.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏入口类
 */
public class QuizGame1_5_5Game extends BaseQuizPopupGame<QuizGame1_5_5World, QuizGame1_5_5Asset> {

    public static QuizGame1_5_5Game getInstance() {
        if (instance == null) {
            newInstance();
        }

        return instance;
    }

    public static QuizGame1_5_5Game newInstance() {
        instance = new QuizGame1_5_5Game();

        return instance;
    }

    private static QuizGame1_5_5Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
