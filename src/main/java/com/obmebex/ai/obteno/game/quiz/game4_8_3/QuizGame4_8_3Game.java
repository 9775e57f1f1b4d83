/*
 * Ties the shared quiz popup game to this quiz's world and asset classes, and reports the asset
 * type string that selects the registered assets.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * game4_8_3
 */
public class QuizGame4_8_3Game extends BaseQuizPopupGame<QuizGame4_8_3World, QuizGame4_8_3Asset> {

    /**
     * getInstance creates the shared instance only on its first call, while newInstance always
     * replaces it, so later getInstance calls return the new one.
     */
    private static QuizGame4_8_3Game instance = null;

    public static QuizGame4_8_3Game getInstance () {
        if (instance == null) {
            instance = new QuizGame4_8_3Game();
        }
        return instance;
    }

    public static QuizGame4_8_3Game newInstance () {
        instance = new QuizGame4_8_3Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
