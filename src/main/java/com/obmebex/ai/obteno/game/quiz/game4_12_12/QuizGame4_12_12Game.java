/*
 * Holds one shared game object for the quiz.game4_12_12 quiz: getInstance creates it on the first
 * call, newInstance replaces it so later getInstance calls return the new one, and the game name
 * comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_12;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_12Game extends BaseQuizPopupGame<QuizGame4_12_12World, QuizGame4_12_12Asset> {

    private static QuizGame4_12_12Game instance;

    public static QuizGame4_12_12Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_12Game();
        }
        return instance;
    }

    public static QuizGame4_12_12Game newInstance() {
        instance = new QuizGame4_12_12Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
