/*
 * Game entry that binds the case-sorting world and asset types and reports their asset type key.
 * getInstance lazily creates one shared instance, while newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_4;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_5_4Game extends BaseQuizPopupGame<QuizGame1_5_4World, QuizGame1_5_4Asset> {
    public static QuizGame1_5_4Game getInstance(){
        if (instance == null){
            instance = new QuizGame1_5_4Game();
        }
        return instance;
    }
    public static QuizGame1_5_4Game newInstance(){
        instance = new QuizGame1_5_4Game();
        return instance;
    }
    private static QuizGame1_5_4Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
