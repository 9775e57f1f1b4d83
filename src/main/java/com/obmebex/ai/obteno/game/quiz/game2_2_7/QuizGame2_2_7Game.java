/*
 * Binds QuizGame2_2_7World and QuizGame2_2_7Asset to the base popup game and reports
 * quiz.game2_2_7 as its asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_7Game extends BaseQuizPopupGame<QuizGame2_2_7World, QuizGame2_2_7Asset> {


    private static QuizGame2_2_7Game instance;

    public static QuizGame2_2_7Game getInstance() {
        // 如果自身实例还未被创建，
        if (null == instance) {
            // 那么自己制造一个自己
            instance = new QuizGame2_2_7Game();
        }
        return instance;
    }

    /**
     * Replaces the shared instance, so later getInstance calls return this new one.
     */
    public static QuizGame2_2_7Game newInstance() {
        instance = new QuizGame2_2_7Game();
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
