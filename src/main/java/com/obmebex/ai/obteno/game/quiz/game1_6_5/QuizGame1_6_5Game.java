/*
 * Holds a single shared instance of this quiz game, created on first use or replaced on demand. It
 * links the game to its asset set through the asset type string.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_6_5Game extends BaseQuizPopupGame<QuizGame1_6_5World, QuizGame1_6_5Asset> {

    private static QuizGame1_6_5Game instance;

    public static QuizGame1_6_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_6_5Game();
        }
        return instance;
    }

    public static QuizGame1_6_5Game newInstance() {
        instance = new QuizGame1_6_5Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
