/*
 * Game entry bound to QuizGame1_7_6World and QuizGame1_7_6Asset through the base class generics.
 * getInstance creates the shared instance on first use; newInstance always replaces it, so later
 * getInstance calls return that new object.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_7_6Game extends
        BaseQuizPopupGame<QuizGame1_7_6World, QuizGame1_7_6Asset> {

    private static QuizGame1_7_6Game instance;

    public static QuizGame1_7_6Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_7_6Game();
        }
        return instance;
    }

    public static QuizGame1_7_6Game newInstance() {
        instance = new QuizGame1_7_6Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
