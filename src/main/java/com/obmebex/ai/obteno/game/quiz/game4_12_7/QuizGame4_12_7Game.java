package com.obmebex.ai.obteno.game.quiz.game4_12_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * Keeps one shared game object for this quiz and reports the asset type key, which selects the
 * matching AssetInfo.
 */
public class QuizGame4_12_7Game extends BaseQuizPopupGame<QuizGame4_12_7World, QuizGame4_12_7Asset> {

    private static QuizGame4_12_7Game instance;

    public static QuizGame4_12_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_7Game();
        }

        return instance;
    }

    /**
     * Unlike getInstance, this always replaces the shared object, so later getInstance calls
     * return the new one.
     */
    public static QuizGame4_12_7Game newInstance() {
        instance = new QuizGame4_12_7Game();

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
