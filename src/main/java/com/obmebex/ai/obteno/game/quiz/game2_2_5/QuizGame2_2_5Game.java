/*
 * A game entry with a lazily created shared instance, whose asset type key comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame2_2_5Game extends BaseQuizPopupGame<QuizGame2_2_5World, QuizGame2_2_5Asset> {

    private static QuizGame2_2_5Game instance;

    public static QuizGame2_2_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame2_2_5Game();
        }
        return instance;
    }

    /**
     * Always replaces the shared instance, so later getInstance calls return this new game.
     */
    public static QuizGame2_2_5Game newInstance() {
        instance = new QuizGame2_2_5Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
