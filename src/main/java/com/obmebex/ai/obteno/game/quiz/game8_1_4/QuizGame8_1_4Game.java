/*
 * Keeps one shared game instance for quiz 8_1_4, binds its world and asset types, and reports
 * AssetInfo.TYPE as its asset type. getInstance creates the instance lazily and reuses it.
 * newInstance always replaces it, so later getInstance calls return the replacement.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame8_1_4Game  extends  BaseQuizPopupGame <QuizGame8_1_4World, QuizGame8_1_4Asset> {

    private static QuizGame8_1_4Game instance;

    public static QuizGame8_1_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame8_1_4Game();
        }
        return instance;
    }

    public static QuizGame8_1_4Game newInstance() {
        instance = new QuizGame8_1_4Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
