/*
 * Keeps one shared game instance for this quiz, ties the world and asset types together, and
 * reports the asset type key from AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_8;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame8_1_8Game extends BaseQuizPopupGame<QuizGame8_1_8World, QuizGame8_1_8Asset> {

    private static QuizGame8_1_8Game instance;

    public static QuizGame8_1_8Game getInstance() {
        // Creates the instance on the first call; later calls return that same object until
        // newInstance replaces it.
        return instance == null ? instance = new QuizGame8_1_8Game() : instance;
    }

    /**
     * Replaces the shared instance with a new one.
     * @return QuizGame8_1_8Game
     */
    public static QuizGame8_1_8Game newInstance(){
        return instance = new QuizGame8_1_8Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
