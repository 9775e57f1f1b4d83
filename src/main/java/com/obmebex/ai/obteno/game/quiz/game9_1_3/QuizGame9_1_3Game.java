/*
 * Keeps one static instance of this quiz game: getInstance creates it on first call, newInstance
 * always replaces it, and the asset type comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame9_1_3Game extends BaseQuizPopupGame<QuizGame9_1_3World, QuizGame9_1_3Asset> {
    private static QuizGame9_1_3Game instance;

    public static QuizGame9_1_3Game getInstance() {
        if (instance == null) {
            instance = new QuizGame9_1_3Game();
        }
        return instance;
    }

    public static QuizGame9_1_3Game newInstance() {
        instance = new QuizGame9_1_3Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
