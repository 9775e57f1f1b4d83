/*
 * Keeps one shared game instance: getInstance creates it lazily on first call, while newInstance
 * always replaces it with a fresh game. The game name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_4Game extends BaseQuizPopupGame<QuizGame5_2_4World, QuizGame5_2_4Asset> {

    private static QuizGame5_2_4Game instance;

    public static QuizGame5_2_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_2_4Game();
        }
        return instance;
    }

    public static QuizGame5_2_4Game newInstance() {
        instance = new QuizGame5_2_4Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
