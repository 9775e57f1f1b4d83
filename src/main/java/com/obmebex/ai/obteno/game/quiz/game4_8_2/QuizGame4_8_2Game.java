/*
 * Keeps one lazily created shared game instance and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_8_2Game extends BaseQuizPopupGame<QuizGame4_8_2World, QuizGame4_8_2Asset> {

    private static QuizGame4_8_2Game instance;

    public static QuizGame4_8_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_8_2Game();
        }
        return instance;
    }

    /**
     * Replaces the shared instance every time, so later getInstance calls return this new one.
     */
    public static QuizGame4_8_2Game newInstance() {
        instance = new QuizGame4_8_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
