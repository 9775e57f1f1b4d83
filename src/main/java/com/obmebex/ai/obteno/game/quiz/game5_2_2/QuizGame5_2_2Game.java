/*
 * Holds one shared game instance. getInstance creates it on the first call and returns it
 * afterwards, while newInstance replaces it with a fresh one. getAssetType links the game to this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_2Game extends BaseQuizPopupGame<QuizGame5_2_2World, QuizGame5_2_2Asset> {

    private static QuizGame5_2_2Game game;

    public static QuizGame5_2_2Game getInstance() {
        if (game == null) {
            game = new QuizGame5_2_2Game();
        }
        return game;
    }

    public static QuizGame5_2_2Game newInstance() {
        game = new QuizGame5_2_2Game();
        return game;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
