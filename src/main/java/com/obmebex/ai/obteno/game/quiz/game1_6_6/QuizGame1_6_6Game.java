/*
 * Keeps one shared game instance: getInstance creates it lazily on its first call, while
 * newInstance always replaces it. The asset type links the game to AssetInfo.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_6_6Game extends BaseQuizPopupGame<QuizGame1_6_6World, QuizGame1_6_6Asset> {

    private static QuizGame1_6_6Game instance;

    public static QuizGame1_6_6Game getInstance() {
        return instance == null ?
                newInstance() :
                instance;
    }

    public static QuizGame1_6_6Game newInstance() {
        return instance = new QuizGame1_6_6Game();
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
