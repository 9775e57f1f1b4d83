/*
 * Game entry point that keeps one shared instance and names quiz.game1_4_5 as its asset type;
 * newInstance replaces the shared instance, so later getInstance calls return the fresh game
 * instead of the old one.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_4_5Game extends BaseQuizPopupGame<QuizGame1_4_5World, QuizGame1_4_5Asset> {

    private static QuizGame1_4_5Game instance;
    public static QuizGame1_4_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_4_5Game();
        }
        return instance;
    }

    /**
     * 生成新实例
     */
    public static QuizGame1_4_5Game newInstance() {
        instance = new QuizGame1_4_5Game();
        return instance;
    }



    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
