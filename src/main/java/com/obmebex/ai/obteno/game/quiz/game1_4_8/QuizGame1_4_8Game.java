/*
 * Entry point that binds the world and asset classes and reports the asset type key; one shared
 * instance is kept in a static field.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_8;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏入口
 */
public class QuizGame1_4_8Game extends BaseQuizPopupGame<QuizGame1_4_8World, QuizGame1_4_8Asset> {

    private static QuizGame1_4_8Game instance;

    public static QuizGame1_4_8Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_4_8Game();
        }

        return instance;
    }

    /**
     * @return 新建的实例
     */
    public static QuizGame1_4_8Game newInstance() {
        // Overwrites the shared instance, so later getInstance calls return this new game.
        instance = new QuizGame1_4_8Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
