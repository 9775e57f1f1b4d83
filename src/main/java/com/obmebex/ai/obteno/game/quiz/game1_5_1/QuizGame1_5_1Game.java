/*
 * Ties the popup quiz to its world and asset classes and keeps one shared instance, which
 * newInstance replaces; getAssetType links the game to the AssetInfo table.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_5_1Game extends BaseQuizPopupGame<QuizGame1_5_1World, QuizGame1_5_1Asset> {

    private static QuizGame1_5_1Game instance;

    public static QuizGame1_5_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_5_1Game();
        }
        return instance;
    }

    public static QuizGame1_5_1Game newInstance() {
        instance = new QuizGame1_5_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
