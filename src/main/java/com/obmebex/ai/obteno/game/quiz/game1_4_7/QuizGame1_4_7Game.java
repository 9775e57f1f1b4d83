/*
 * Entry point that binds the world and asset classes and reports the asset type key; one shared
 * instance is kept in a static field.
 */
package com.obmebex.ai.obteno.game.quiz.game1_4_7;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏入口
 */
public class QuizGame1_4_7Game extends BaseQuizPopupGame<QuizGame1_4_7World, QuizGame1_4_7Asset> {

    private static QuizGame1_4_7Game instance;

    public static QuizGame1_4_7Game getInstance() {
        if (instance == null) {
            instance = new QuizGame1_4_7Game();
        }

        return instance;
    }

    /**
     * @return 新建的实例
     */
    public static QuizGame1_4_7Game newInstance() {
        // Overwrites the shared instance, so later getInstance calls return this new game.
        instance = new QuizGame1_4_7Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
