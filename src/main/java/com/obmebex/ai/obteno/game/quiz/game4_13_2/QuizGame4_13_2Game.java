/*
 * Game entry for quiz game4_13_2 that pairs its World and Asset types and reports AssetInfo.TYPE
 * as its name.
 */
package com.obmebex.ai.obteno.game.quiz.game4_13_2;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_13_2Game extends BaseQuizPopupGame<QuizGame4_13_2World, QuizGame4_13_2Asset> {

    private static QuizGame4_13_2Game instance;
    
    /**
     * Lazily creates one shared instance on first call and returns it afterwards.
     */
    public static QuizGame4_13_2Game getInstance() {
        if(instance == null) {
            instance = new QuizGame4_13_2Game();
        }
        return instance;
    }

    /**
     * Always replaces the shared instance, so later getInstance calls return this new one.
     */
    public static QuizGame4_13_2Game newInstance() {
        instance = new QuizGame4_13_2Game();
        return instance;
    }
    
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
