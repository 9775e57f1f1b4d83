/*
 * Holds a lazily created shared instance of this quiz game. getInstance reuses that instance,
 * while newInstance always replaces it. The asset type reported is the key declared in AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_1Game extends BaseQuizPopupGame<QuizGame4_12_1World, QuizGame4_12_1Asset> {

    private static QuizGame4_12_1Game instance = null;

    public static QuizGame4_12_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_1Game();
        }
        return instance;
    }

    public static QuizGame4_12_1Game newInstance() {
        instance = new QuizGame4_12_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
