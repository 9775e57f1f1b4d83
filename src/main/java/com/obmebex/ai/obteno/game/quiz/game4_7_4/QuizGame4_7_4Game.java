/*
 * Game entry for this quiz that ties its world and asset classes together and reports
 * AssetInfo.TYPE as its asset type; getInstance creates one shared instance lazily and newInstance
 * replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_7_4Game extends BaseQuizPopupGame<QuizGame4_7_4World, QuizGame4_7_4Asset> {
    private static QuizGame4_7_4Game instance;

    public static QuizGame4_7_4Game getInstance() {
        if (instance == null) instance = new QuizGame4_7_4Game();
        return instance;
    }

    public static QuizGame4_7_4Game newInstance() {
        instance = new QuizGame4_7_4Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
