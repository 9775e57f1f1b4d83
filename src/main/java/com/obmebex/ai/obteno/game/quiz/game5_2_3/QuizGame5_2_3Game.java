/*
 * Holds one shared game instance. getInstance creates it on the first call and returns it
 * afterwards, while newInstance replaces it with a fresh one. getAssetType links the game to this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_2_3Game extends BaseQuizPopupGame<QuizGame5_2_3World, QuizGame5_2_3Asset> {

    private static QuizGame5_2_3Game game;

    public static QuizGame5_2_3Game getInstance() {
        if (game == null) {
            game = new QuizGame5_2_3Game();
        }
        return game;
    }

    public static QuizGame5_2_3Game newInstance() {
        game = new QuizGame5_2_3Game();
        return game;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
