/*
 * Game entry point for this quiz, tied to its world and asset types and to the asset type key.
 * getInstance lazily creates one shared instance. newInstance always replaces it with a new one,
 * which later getInstance calls then return.
 */
package com.obmebex.ai.obteno.game.quiz.game4_4_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_4_2Game extends BaseQuizPopupGame<QuizGame4_4_2World, QuizGame4_4_2Asset> {

    private static QuizGame4_4_2Game s_instance;

    public static QuizGame4_4_2Game getInstance() {
        if (s_instance == null) {
            s_instance = new QuizGame4_4_2Game();
        }
        return s_instance;
    }

    public static QuizGame4_4_2Game newInstance() {
        s_instance = new QuizGame4_4_2Game();
        return s_instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
