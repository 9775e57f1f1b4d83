/*
 * Game entry that binds the 1_7_3 world and asset types and names itself by AssetInfo.TYPE.
 * getInstance creates a shared instance on first use; newInstance always replaces it, so later
 * getInstance calls return the new one.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_7_3Game extends BaseQuizPopupGame<QuizGame1_7_3World, QuizGame1_7_3Asset> {

    private static QuizGame1_7_3Game instance;

    public static QuizGame1_7_3Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_7_3Game();
        }

        return instance;
    }

    public static QuizGame1_7_3Game newInstance() {
        instance = new QuizGame1_7_3Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
