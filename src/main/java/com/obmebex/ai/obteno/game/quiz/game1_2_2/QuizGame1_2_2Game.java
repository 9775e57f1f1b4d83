/*
 * Binds this quiz's world and asset types to the popup quiz base and reports AssetInfo.TYPE as its
 * asset key. getInstance creates a shared instance lazily, while newInstance replaces it
 * unconditionally.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * Obteno Game Quiz Game 1_2_2
 */
public class QuizGame1_2_2Game extends BaseQuizPopupGame<QuizGame1_2_2World, QuizGame1_2_2Asset> {

    private static QuizGame1_2_2Game instance;

    public static QuizGame1_2_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_2_2Game();
        }
        return instance;
    }

    public static QuizGame1_2_2Game newInstance() {
        instance = new QuizGame1_2_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
