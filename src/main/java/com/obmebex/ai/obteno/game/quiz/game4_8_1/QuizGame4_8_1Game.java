/*
 * Game entry for this quiz that ties its world and asset classes together and reports
 * AssetInfo.TYPE as its asset type; getInstance creates one shared instance lazily and newInstance
 * replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_8_1Game extends BaseQuizPopupGame<QuizGame4_8_1World, QuizGame4_8_1Asset> {
    private static QuizGame4_8_1Game instance;

    public static QuizGame4_8_1Game getInstance() {
        if (instance == null) instance = new QuizGame4_8_1Game();
        return instance;
    }

    public static QuizGame4_8_1Game newInstance() {
        instance = new QuizGame4_8_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
