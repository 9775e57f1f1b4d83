/*
 * Ties this quiz's world and asset types to the popup quiz game base and reports AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_9;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_9Game extends BaseQuizPopupGame<QuizGame2_2_9World, QuizGame2_2_9Asset> {

    // ------------------------------ 单例 BEGIN --------------------------------
    private static QuizGame2_2_9Game instance = null;

    /**
     * Creates the shared instance on first call and returns the same one afterwards.
     */
    public static QuizGame2_2_9Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_2_9Game();
        }
        return instance;
    }

    /**
     * Always replaces the shared instance, so later getInstance calls return this new one.
     */
    public static QuizGame2_2_9Game newInstance() {
        instance = new QuizGame2_2_9Game();
        return instance;
    }

    // ------------------------------ 单例 END ----------------------------------

    @Override
    public String getAssetType() {

        return AssetInfo.TYPE;

    }
}
