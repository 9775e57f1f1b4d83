/*
 * A game entry with a lazily created shared instance, whose asset type key comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_6;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_6Game extends BaseQuizPopupGame<QuizGame2_2_6World, QuizGame2_2_6Asset> {

    private static QuizGame2_2_6Game instance;

    public static QuizGame2_2_6Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_2_6Game();
        }
        return instance;
    }

    /**
     * Always replaces the shared instance, so later getInstance calls return this new game.
     */
    public static QuizGame2_2_6Game newInstance() {
        instance = new QuizGame2_2_6Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
