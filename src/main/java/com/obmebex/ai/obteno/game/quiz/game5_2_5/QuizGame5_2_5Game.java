/*
 * Keeps one shared quiz game instance and reports this quiz's asset type key. getInstance creates
 * it on first call, while newInstance always replaces it, so later getInstance calls return the
 * new one.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_5Game extends BaseQuizPopupGame<QuizGame5_2_5World, QuizGame5_2_5Asset> {

    private static QuizGame5_2_5Game instance;

    public static QuizGame5_2_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_2_5Game();
        }
        return instance;
    }

    public static QuizGame5_2_5Game newInstance() {
        instance = new QuizGame5_2_5Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
