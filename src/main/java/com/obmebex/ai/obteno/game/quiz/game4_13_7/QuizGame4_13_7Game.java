/*
 * Binds this quiz's world and asset classes to the popup quiz base and reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_13_7Game extends BaseQuizPopupGame<QuizGame4_13_7World, QuizGame4_13_7Asset> {

    private static QuizGame4_13_7Game instance;

    public static QuizGame4_13_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_13_7Game();
        }
        return instance;
    }

    /**
     * This replaces the shared instance, so later getInstance calls return this new one.
     */
    public static QuizGame4_13_7Game newInstance() {
        instance = new QuizGame4_13_7Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
