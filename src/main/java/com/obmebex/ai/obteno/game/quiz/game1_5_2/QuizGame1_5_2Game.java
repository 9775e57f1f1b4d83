/*
 * Holds the shared game instance and names the asset type key this quiz loads from AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_5_2Game extends BaseQuizPopupGame<QuizGame1_5_2World, QuizGame1_5_2Asset> {
    private static QuizGame1_5_2Game instance;

    public static QuizGame1_5_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_5_2Game();
        }
        return instance;
    }

    /**
     * Replaces the shared instance every time, unlike getInstance, which creates one only when
     * none exists.
     */
    public static QuizGame1_5_2Game newInstance() {
        instance = new QuizGame1_5_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
