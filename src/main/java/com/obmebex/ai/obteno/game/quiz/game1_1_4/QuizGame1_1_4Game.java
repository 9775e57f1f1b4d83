/*
 * Launch entry for the 1.1.4 quiz: getInstance lazily creates one shared game, newInstance
 * replaces it with a fresh one, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_1_4Game extends BaseQuizPopupGame<QuizGame1_1_4World, QuizGame1_1_4Asset> {

    static private QuizGame1_1_4Game instance = null;

    public static QuizGame1_1_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_1_4Game();
        }
        return instance;
    }

    public static QuizGame1_1_4Game newInstance() {
        instance = new QuizGame1_1_4Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
