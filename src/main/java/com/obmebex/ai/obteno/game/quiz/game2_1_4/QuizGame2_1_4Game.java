/*
 * Keeps one shared game object that is created on first request, lets newInstance replace it
 * outright, and links the game to this quiz's asset list through the TYPE string.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_1_4Game extends BaseQuizPopupGame<QuizGame2_1_4World, QuizGame2_1_4Asset> {
    private static QuizGame2_1_4Game instance;

    public static QuizGame2_1_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_1_4Game();
        }
        return instance;
    }

    public static QuizGame2_1_4Game newInstance() {
        return instance = new QuizGame2_1_4Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
