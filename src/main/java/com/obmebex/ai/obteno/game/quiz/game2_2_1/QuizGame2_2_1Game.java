/*
 * Keeps one shared game object that is created on first request, lets newInstance replace it
 * outright, and links the game to this quiz's asset list through the TYPE string.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_1Game extends BaseQuizPopupGame<QuizGame2_2_1World, QuizGame2_2_1Asset> {
    private static QuizGame2_2_1Game instance;

    public static QuizGame2_2_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_2_1Game();
        }
        return instance;
    }

    public static QuizGame2_2_1Game newInstance() {
        return instance = new QuizGame2_2_1Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
