/*
 * Keeps one shared game: getInstance creates it lazily, newInstance replaces it, and getAssetType
 * links it to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_10;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_7_10Game extends BaseQuizPopupGame<QuizGame1_7_10World, QuizGame1_7_10Asset> {

    public static QuizGame1_7_10Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_7_10Game();
        }
        return instance;
    }

    public static QuizGame1_7_10Game newInstance() {
        instance = new QuizGame1_7_10Game();
        return instance;
    }

    private static QuizGame1_7_10Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
