/*
 * Provides this quiz's game object. getInstance lazily creates one shared instance, newInstance
 * replaces it, and getAssetType links the game to AssetInfo's data.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_7Game extends BaseQuizPopupGame<QuizGame5_2_7World, QuizGame5_2_7Asset> {

    private static QuizGame5_2_7Game instance;

    public static QuizGame5_2_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_2_7Game();
        }

        return instance;
    }
    public static QuizGame5_2_7Game newInstance() {
        instance = new QuizGame5_2_7Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
