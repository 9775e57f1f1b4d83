/*
 * Ties QuizGame4_2_3World and QuizGame4_2_3Asset to the base popup game. getInstance creates one
 * shared instance lazily, and newInstance replaces it, so later getInstance calls return the new
 * one. getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_2_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_2_3Game extends BaseQuizPopupGame<QuizGame4_2_3World, QuizGame4_2_3Asset> {

    private static QuizGame4_2_3Game instance;

    public static QuizGame4_2_3Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_2_3Game();
        }
        return instance;
    }

    public static QuizGame4_2_3Game newInstance() {
        instance = new QuizGame4_2_3Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
