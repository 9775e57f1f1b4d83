/*
 * Holds the shared game object for this quiz, pairing QuizGame5_1_6World with QuizGame5_1_6Asset
 * and naming AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_1_6Game extends BaseQuizPopupGame<QuizGame5_1_6World, QuizGame5_1_6Asset> {

    private static QuizGame5_1_6Game instance = null;

    public static QuizGame5_1_6Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_1_6Game();
        }
        return instance;
    }

    /**
     * Unlike getInstance, this always builds a fresh game and replaces the stored one.
     */
    public static QuizGame5_1_6Game newInstance() {
        instance = new QuizGame5_1_6Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
