/*
 * Holds the shared game object for this quiz, pairing QuizGame5_1_7World with QuizGame5_1_7Asset
 * and naming AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_1_7Game extends BaseQuizPopupGame<QuizGame5_1_7World, QuizGame5_1_7Asset> {

    private static QuizGame5_1_7Game instance = null;

    public static QuizGame5_1_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_1_7Game();
        }
        return instance;
    }

    /**
     * Unlike getInstance, this always builds a fresh game and replaces the stored one.
     */
    public static QuizGame5_1_7Game newInstance() {
        instance = new QuizGame5_1_7Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
