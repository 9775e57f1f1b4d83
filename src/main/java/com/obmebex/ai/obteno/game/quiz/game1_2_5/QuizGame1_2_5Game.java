/*
 * Holds one shared game instance: getInstance creates it lazily on first call, newInstance always
 * replaces it, and getAssetType returns the key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_2_5Game extends BaseQuizPopupGame<QuizGame1_2_5World, QuizGame1_2_5Asset> {
    private static QuizGame1_2_5Game instance;

    public static QuizGame1_2_5Game getInstance() {
        if(instance == null)
            instance = new QuizGame1_2_5Game();
        return instance;
    }

    public static QuizGame1_2_5Game newInstance() {
        return instance = new QuizGame1_2_5Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
