/*
 * Holds one shared game instance: getInstance creates it lazily on first call, newInstance always
 * replaces it, and getAssetType returns the key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_3_1Game extends BaseQuizPopupGame<QuizGame1_3_1World, QuizGame1_3_1Asset> {
    private static QuizGame1_3_1Game instance;

    public static QuizGame1_3_1Game getInstance() {
        if(instance == null)
            instance = new QuizGame1_3_1Game();
        return instance;
    }

    public static QuizGame1_3_1Game newInstance() {
        return instance = new QuizGame1_3_1Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
