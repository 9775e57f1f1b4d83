/*
 * Holds one shared game object for the quiz.game4_12_11 quiz: getInstance creates it on the first
 * call, newInstance replaces it so later getInstance calls return the new one, and the game name
 * comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_11;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_11Game extends BaseQuizPopupGame<QuizGame4_12_11World, QuizGame4_12_11Asset> {

    private static QuizGame4_12_11Game instance;

    public static QuizGame4_12_11Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_11Game();
        }
        return instance;
    }

    public static QuizGame4_12_11Game newInstance() {
        instance = new QuizGame4_12_11Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
