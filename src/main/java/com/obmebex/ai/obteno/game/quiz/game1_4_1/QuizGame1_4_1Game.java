/*
 * Holds a shared instance of the popup quiz game that pairs QuizGame1_4_1World with
 * QuizGame1_4_1Asset under asset type quiz.game1_4_1. getInstance creates it on first use;
 * newInstance always builds a new one and makes it the shared instance.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 多张字母卡片选择正确的排列顺序
 */
public class QuizGame1_4_1Game extends BaseQuizPopupGame<QuizGame1_4_1World, QuizGame1_4_1Asset> {

    private static QuizGame1_4_1Game instance;

    public static QuizGame1_4_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_4_1Game();
        }

        return instance;
    }

    public static QuizGame1_4_1Game newInstance() {
        QuizGame1_4_1Game game = new QuizGame1_4_1Game();
        instance = game;
        return game;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
