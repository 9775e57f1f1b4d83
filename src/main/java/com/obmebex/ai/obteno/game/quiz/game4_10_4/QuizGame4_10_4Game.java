/*
 * Holds one shared game instance. getInstance creates it on first use, while newInstance always
 * replaces it, so later getInstance calls return the newest one. The asset type ties the game to
 * the AssetInfo table.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_10_4Game extends BaseQuizPopupGame<QuizGame4_10_4World, QuizGame4_10_4Asset> {

    private static QuizGame4_10_4Game instance;

    public static QuizGame4_10_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_10_4Game();
        }

        return instance;
    }

    public static QuizGame4_10_4Game newInstance() {
        instance = new QuizGame4_10_4Game();

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
