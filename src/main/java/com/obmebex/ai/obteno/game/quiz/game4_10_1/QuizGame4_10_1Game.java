/*
 * Game entry for the sentence quiz: getInstance creates a shared instance on first use,
 * newInstance replaces it so later getInstance calls return the new one, and getAssetType ties it
 * to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_10_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_10_1Game extends BaseQuizPopupGame<QuizGame4_10_1World, QuizGame4_10_1Asset> {

    private static QuizGame4_10_1Game instance;

    public static QuizGame4_10_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_10_1Game();
        }
        return instance;
    }

    public static QuizGame4_10_1Game newInstance() {
        instance = new QuizGame4_10_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
