/*
 * Holds a lazily created shared instance of this quiz game. getInstance reuses that instance,
 * while newInstance always replaces it. The asset type reported is the key declared in AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_10;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_10Game extends BaseQuizPopupGame<QuizGame4_12_10World, QuizGame4_12_10Asset> {

    private static QuizGame4_12_10Game instance = null;

    public static QuizGame4_12_10Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_10Game();
        }
        return instance;
    }

    public static QuizGame4_12_10Game newInstance() {
        instance = new QuizGame4_12_10Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
