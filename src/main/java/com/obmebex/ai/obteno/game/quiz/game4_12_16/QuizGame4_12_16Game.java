/*
 * Keeps one shared game object. getInstance creates it lazily on its first call, and newInstance
 * always replaces it with a fresh one. The game's name is the type string from AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_16;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_16Game extends BaseQuizPopupGame<QuizGame4_12_16World, QuizGame4_12_16Asset> {

    private static QuizGame4_12_16Game instance;

    public static QuizGame4_12_16Game getInstance () {
        if (instance == null) {
            instance = new QuizGame4_12_16Game();
        }
        return instance;
    }

    public static QuizGame4_12_16Game newInstance () {
        instance = new QuizGame4_12_16Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
