/*
 * Ties the world and asset classes into the popup quiz and keeps one shared instance. getInstance
 * creates it lazily, while newInstance always replaces it, so later getInstance calls return the
 * newer object.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_7_7Game extends BaseQuizPopupGame<QuizGame1_7_7World, QuizGame1_7_7Asset> {

    private static QuizGame1_7_7Game instance;

    public static QuizGame1_7_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_7_7Game();
        }
        return instance;
    }

    public static QuizGame1_7_7Game newInstance() {
        instance = new QuizGame1_7_7Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
