/*
 * Binds the placement world and asset classes and keeps one static game instance. getInstance
 * creates it lazily; newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_7_3Game
    extends BaseQuizPopupGame<QuizGame4_7_3World, QuizGame4_7_3Asset> {

    private static QuizGame4_7_3Game instance;

    public static QuizGame4_7_3Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_7_3Game();
        }
        return instance;
    }

    public static QuizGame4_7_3Game newInstance() {
        instance = new QuizGame4_7_3Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
