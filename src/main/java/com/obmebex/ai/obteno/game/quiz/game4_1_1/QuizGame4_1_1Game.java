/*
 * Keeps one shared game instance, created on first request, and ties the game to this package's
 * asset type key. getInstance reuses the existing instance, while newInstance replaces it, so
 * later getInstance calls return the new one.
 */
package com.obmebex.ai.obteno.game.quiz.game4_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_1_1Game extends BaseQuizPopupGame<QuizGame4_1_1World, QuizGame4_1_1Asset> {

    private static QuizGame4_1_1Game instance;

    public static QuizGame4_1_1Game getInstance() {
        if (instance != null) {
            return instance;
        }

        instance = new QuizGame4_1_1Game();
        return instance;
    }

    public static QuizGame4_1_1Game newInstance() {
        instance = new QuizGame4_1_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
