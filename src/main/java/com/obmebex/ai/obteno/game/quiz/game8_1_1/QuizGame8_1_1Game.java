/*
 * Keeps the game as a single stored instance that getInstance creates on first use, and ties it to
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame8_1_1Game extends BaseQuizPopupGame<QuizGame8_1_1World, QuizGame8_1_1Asset> {

    private static QuizGame8_1_1Game instance;

    public static QuizGame8_1_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame8_1_1Game();
        }
        return instance;
    }

    /**
     * Replaces any earlier instance, so later getInstance calls return this new one.
     */
    public static QuizGame8_1_1Game newInstance() {
        instance = new QuizGame8_1_1Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
