/*
 * Keeps one shared game instance, created lazily, that reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_1Game extends BaseQuizPopupGame<QuizGame5_2_1World, QuizGame5_2_1Asset> {

    private static QuizGame5_2_1Game instance = null;

    public static QuizGame5_2_1Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_2_1Game();
        }

        return instance;
    }

    /**
     * Replaces the shared instance, so later getInstance calls return this one.
     */
    public static QuizGame5_2_1Game newInstance() {
        instance = new QuizGame5_2_1Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
