/*
 * Entry point of the game that ties the world and asset classes to AssetInfo.TYPE. It keeps one
 * shared instance, created lazily or replaced on demand.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_10;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_10Game extends BaseQuizPopupGame<QuizGame2_2_10World, QuizGame2_2_10Asset> {

    private static QuizGame2_2_10Game instance;

    public static QuizGame2_2_10Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_2_10Game();
        }
        return instance;
    }

    /**
     * Replaces the shared instance unconditionally, so later getInstance calls return this new
     * object.
     */
    public static QuizGame2_2_10Game newInstance(){
        instance = new QuizGame2_2_10Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
