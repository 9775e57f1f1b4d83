/*
 * Keeps one shared game instance: getInstance creates it on first use, while newInstance always
 * replaces it, so later getInstance calls return the replacement. The game name is the asset type
 * string.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_6_2Game extends BaseQuizPopupGame<QuizGame1_6_2World, QuizGame1_6_2Asset> {

    private static QuizGame1_6_2Game instance;

    public static QuizGame1_6_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_6_2Game();
        }

        return instance;
    }

    public static QuizGame1_6_2Game newInstance() {
        instance = new QuizGame1_6_2Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
