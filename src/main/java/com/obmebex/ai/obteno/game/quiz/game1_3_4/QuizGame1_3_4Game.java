/*
 * Keeps one stored game object for this quiz and binds it to its world and asset types through
 * generics. getInstance creates it only when none is stored, while newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏配置项
 */
public class QuizGame1_3_4Game extends BaseQuizPopupGame<QuizGame1_3_4World, QuizGame1_3_4Asset> {

    private static QuizGame1_3_4Game instance;

    public static QuizGame1_3_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_3_4Game();
        }
        return instance;
    }

    public static QuizGame1_3_4Game newInstance() {
        instance = new QuizGame1_3_4Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
