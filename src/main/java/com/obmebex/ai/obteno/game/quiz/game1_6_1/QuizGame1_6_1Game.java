package com.obmebex.ai.obteno.game.quiz.game1_6_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏入口类
 */
public class QuizGame1_6_1Game extends BaseQuizPopupGame<QuizGame1_6_1World, QuizGame1_6_1Asset> {

    public static QuizGame1_6_1Game getInstance() {
        if (instance == null) {
            newInstance();
        }

        return instance;
    }

    public static QuizGame1_6_1Game newInstance() {
        instance = new QuizGame1_6_1Game();

        return instance;
    }

    private static QuizGame1_6_1Game instance;

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
