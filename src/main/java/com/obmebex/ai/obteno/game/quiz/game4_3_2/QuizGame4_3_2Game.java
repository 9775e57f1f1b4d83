/*
 * Keeps one lazily created shared game for this picture-to-word quiz and reports its asset type
 * from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_3_2Game extends BaseQuizPopupGame<QuizGame4_3_2World, QuizGame4_3_2Asset> {

    private static QuizGame4_3_2Game instance;

    public static QuizGame4_3_2Game getInstance() {
        if (instance == null) {
            instance = new QuizGame4_3_2Game();
        }
        return instance;
    }

    /**
     * Always replaces the shared instance, so later getInstance calls return this new one.
     */
    public static QuizGame4_3_2Game newInstance() {
        instance = new QuizGame4_3_2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
