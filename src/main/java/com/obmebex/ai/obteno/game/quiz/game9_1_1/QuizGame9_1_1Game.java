package com.obmebex.ai.obteno.game.quiz.game9_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame9_1_1Game extends BaseQuizPopupGame<QuizGame9_1_1World, QuizGame9_1_1Asset> {

    private static QuizGame9_1_1Game instance;

    public static QuizGame9_1_1Game getInstance() {
        return instance == null ? instance = new QuizGame9_1_1Game() : instance;
    }

    /**
     * Replaces the shared instance with a new one.
     * @return QuizGame9_1_1Game
     */
    public static QuizGame9_1_1Game newInstance() {
        // Any reference already handed out still points to the previous instance.
        return instance = new QuizGame9_1_1Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
