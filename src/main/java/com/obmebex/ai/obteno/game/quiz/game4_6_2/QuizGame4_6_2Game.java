/*
 * Entry point for the letter-ordering quiz, tying its world and asset types together and reporting
 * the asset type key; a static field holds the current instance.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_6_2Game extends BaseQuizPopupGame<QuizGame4_6_2World, QuizGame4_6_2Asset> {

    private static QuizGame4_6_2Game instance;

    /**
     * Creates the game on the first call only; later calls return the same object until
     * newInstance replaces it.
     */
    public static QuizGame4_6_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_6_2Game();
        }
        return instance;
    }

    /**
     * Always builds a fresh game and makes it the one getInstance returns from then on.
     */
    public static QuizGame4_6_2Game newInstance() {
        instance = new QuizGame4_6_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
