/*
 * Game entry point that keeps one shared instance and names quiz.game1_4_6 as its asset type;
 * newInstance replaces the shared instance, so later getInstance calls return the fresh game
 * instead of the old one.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_4_6Game extends BaseQuizPopupGame<QuizGame1_4_6World, QuizGame1_4_6Asset> {

    private static QuizGame1_4_6Game instance;
    public static QuizGame1_4_6Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_4_6Game();
        }
        return instance;
    }

    /**
     * 生成新实例
     */
    public static QuizGame1_4_6Game newInstance() {
        instance = new QuizGame1_4_6Game();
        return instance;
    }



    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
