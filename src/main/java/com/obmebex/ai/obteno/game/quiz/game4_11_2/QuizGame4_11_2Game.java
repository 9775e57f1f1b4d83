/*
 * Holds the lazily created singleton game for this quiz, ties its world and asset types together,
 * and reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_11_2Game extends BaseQuizPopupGame<QuizGame4_11_2World, QuizGame4_11_2Asset> {

    // 游戏单例
    private static QuizGame4_11_2Game instance;

    /**
     * 获取游戏唯一实例
     */
    public static QuizGame4_11_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_11_2Game();
        }
        return instance;
    }

    /**
     * Replaces any existing singleton, so later getInstance calls return this new instance.
     */
    public static QuizGame4_11_2Game newInstance() {
        instance = new QuizGame4_11_2Game();

        return instance;
    }

    // 游戏类型
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
