/*
 * Keeps one shared game object for this quiz and reports AssetInfo.TYPE as its asset type key.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_3_6Game extends BaseQuizPopupGame<QuizGame1_3_6World, QuizGame1_3_6Asset> {
    private static QuizGame1_3_6Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static QuizGame1_3_6Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_3_6Game();
        }
        return instance;
    }

    /**
     * Always builds a new game and replaces the shared one, so later getInstance calls return it.
     */
    public static QuizGame1_3_6Game newInstance() {
        instance = new QuizGame1_3_6Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
