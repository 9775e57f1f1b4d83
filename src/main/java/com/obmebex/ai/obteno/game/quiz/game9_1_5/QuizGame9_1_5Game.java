/*
 * Keeps one shared game instance in a static field and names the game with the package's asset
 * type string.
 */
package com.obmebex.ai.obteno.game.quiz.game9_1_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame9_1_5Game extends BaseQuizPopupGame<QuizGame9_1_5World, QuizGame9_1_5Asset> {

    private static QuizGame9_1_5Game instance;

    public static QuizGame9_1_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame9_1_5Game();
        }
        return instance;
    }

    /**
     * Replaces the shared instance, so later getInstance calls return this new object rather than
     * the earlier one.
     */
    public static QuizGame9_1_5Game newInstance() {
        instance =  new QuizGame9_1_5Game();
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
