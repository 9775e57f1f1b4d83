/*
 * Game entry that binds the 1_7_2 world and asset types and names itself by AssetInfo.TYPE.
 * getInstance creates a shared instance on first use; newInstance always replaces it, so later
 * getInstance calls return the new one.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_7_2Game extends BaseQuizPopupGame<QuizGame1_7_2World, QuizGame1_7_2Asset> {

    private static QuizGame1_7_2Game instance;

    public static QuizGame1_7_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_7_2Game();
        }

        return instance;
    }

    public static QuizGame1_7_2Game newInstance() {
        instance = new QuizGame1_7_2Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
