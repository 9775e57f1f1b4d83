/*
 * Game entry for quiz game2_1_1, pairing QuizGame2_1_1World with QuizGame2_1_1Asset under
 * AssetInfo.TYPE. A single static instance is kept.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_1_1Game extends BaseQuizPopupGame<QuizGame2_1_1World, QuizGame2_1_1Asset> {

    private static QuizGame2_1_1Game instance;

    /**
     * Creates the instance on first call, then returns the same object each time.
     */
    public static QuizGame2_1_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_1_1Game();
        }
        return instance;
    }

    /**
     * Always replaces the stored instance, so later getInstance calls return this new one.
     */
    public static QuizGame2_1_1Game newInstance() {
        instance = new QuizGame2_1_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
