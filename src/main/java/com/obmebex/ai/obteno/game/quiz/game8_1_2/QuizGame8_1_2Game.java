/*
 * Ties this quiz's world and asset types to the popup game base and reports the asset type that
 * selects its asset info. It keeps one shared instance, which getInstance creates on first use and
 * newInstance replaces.
 */
package com.obmebex.ai.obteno.game.quiz.game8_1_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame8_1_2Game extends BaseQuizPopupGame<QuizGame8_1_2World, QuizGame8_1_2Asset> {

    private static QuizGame8_1_2Game instance;

    public static QuizGame8_1_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame8_1_2Game();
        }
        return instance;
    }

    /**
     * 创建一个新的实例
     *
     * @return 新的实例
     */
    public static QuizGame8_1_2Game newInstance() {
        // Overwrites the shared instance, so later getInstance calls return this new game rather
        // than the previous one.
        instance = new QuizGame8_1_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
