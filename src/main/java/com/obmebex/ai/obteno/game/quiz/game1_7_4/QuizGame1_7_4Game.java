/*
 * Game entry class binding this quiz's world and asset types to the popup-quiz base, keeping one
 * shared instance and reporting AssetInfo's type key.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 主游戏类
 */
public class QuizGame1_7_4Game extends BaseQuizPopupGame<QuizGame1_7_4World, QuizGame1_7_4Asset> {

    private static QuizGame1_7_4Game instance;

    public static QuizGame1_7_4Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_7_4Game();
        }
        return instance;
    }

    /**
     * Replaces any shared instance, so later getInstance calls return this new one.
     */
    public static QuizGame1_7_4Game newInstance() {
        instance = new QuizGame1_7_4Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.quiz.game1_7_4.AssetInfo.TYPE;
    }

}
