/*
 * Binds this quiz's world and asset types to its asset key; getInstance lazily creates one shared
 * instance, and newInstance swaps in a fresh one each time it is called.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_4_4Game extends BaseQuizPopupGame<QuizGame1_4_4World, QuizGame1_4_4Asset> {

    private static QuizGame1_4_4Game instance;

    public static QuizGame1_4_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_4_4Game();
        }
        return instance;
    }

    public static QuizGame1_4_4Game newInstance() {
        instance = new QuizGame1_4_4Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
