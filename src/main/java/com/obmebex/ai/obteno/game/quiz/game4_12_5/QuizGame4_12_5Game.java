/*
 * Keeps one shared game object for this quiz and reports the asset type key, which selects the
 * matching AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_12_5Game extends BaseQuizPopupGame<QuizGame4_12_5World, QuizGame4_12_5Asset> {

    private static QuizGame4_12_5Game instance;

    public static QuizGame4_12_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_12_5Game();
        }

        return instance;
    }

    /**
     * Unlike getInstance, this always replaces the shared object, so later getInstance calls
     * return the new one.
     */
    public static QuizGame4_12_5Game newInstance() {
        instance = new QuizGame4_12_5Game();

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
