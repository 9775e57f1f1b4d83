/*
 * Holds a shared instance of the popup quiz game that pairs QuizGame1_3_7World with
 * QuizGame1_3_7Asset under asset type quiz.game1_3_7. getInstance creates it on first use;
 * newInstance always builds a new one and makes it the shared instance.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_3_7Game extends BaseQuizPopupGame<QuizGame1_3_7World, QuizGame1_3_7Asset> {

    private static QuizGame1_3_7Game instance;

    public static QuizGame1_3_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_3_7Game();
        }

        return instance;
    }

    public static QuizGame1_3_7Game newInstance() {
        QuizGame1_3_7Game game = new QuizGame1_3_7Game();
        instance = game;
        return game;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
