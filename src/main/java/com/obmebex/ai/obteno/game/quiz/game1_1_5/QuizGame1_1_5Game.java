/*
 * Launch entry for the 1.1.5 quiz: getInstance lazily creates one shared game, newInstance
 * replaces it with a fresh one, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_1_5Game extends BaseQuizPopupGame<QuizGame1_1_5World, QuizGame1_1_5Asset> {

    static private QuizGame1_1_5Game instance = null;

    public static QuizGame1_1_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_1_5Game();
        }
        return instance;
    }

    public static QuizGame1_1_5Game newInstance() {
        instance = new QuizGame1_1_5Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
