/*
 * Binds the 4_12_4 world and asset classes into a popup quiz game and keeps one shared instance.
 * getInstance creates it on first use, while newInstance always replaces it, so later getInstance
 * calls return the replacement.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_4Game extends BaseQuizPopupGame<QuizGame4_12_4World, QuizGame4_12_4Asset> {

    private static QuizGame4_12_4Game instance;

    public static QuizGame4_12_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_4Game();
        }
        return instance;
    }

    public static QuizGame4_12_4Game newInstance() {
        return instance = new QuizGame4_12_4Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
