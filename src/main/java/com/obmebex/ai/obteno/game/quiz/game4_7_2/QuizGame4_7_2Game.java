/*
 * Binds the matching world and asset classes and keeps one static game instance. getInstance
 * creates it lazily; newInstance always replaces it with a fresh one.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_7_2Game
    extends BaseQuizPopupGame<QuizGame4_7_2World, QuizGame4_7_2Asset> {

    private static QuizGame4_7_2Game instance;

    public static QuizGame4_7_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_7_2Game();
        }
        return instance;
    }

    public static QuizGame4_7_2Game newInstance() {
        instance = new QuizGame4_7_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
