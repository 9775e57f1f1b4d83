/*
 * Binds the world and asset types and reports AssetInfo.TYPE as the asset key. getInstance creates
 * a shared instance lazily, while newInstance always replaces it with a fresh one.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_6Game extends BaseQuizPopupGame<QuizGame5_2_6World, QuizGame5_2_6Asset> {

    private static QuizGame5_2_6Game instance;

    public static QuizGame5_2_6Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_2_6Game();
        }
        return instance;
    }

    public static QuizGame5_2_6Game newInstance() {
        instance = new QuizGame5_2_6Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
