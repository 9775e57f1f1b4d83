/*
 * Game entry that binds the missing-letter world and asset types and reports their asset type key.
 * getInstance lazily creates one shared instance, while newInstance always replaces it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame1_5_3Game extends BaseQuizPopupGame<QuizGame1_5_3World, QuizGame1_5_3Asset> {
    public static QuizGame1_5_3Game getInstance(){
        if (instance == null){
            instance = new QuizGame1_5_3Game();
        }
        return instance;
    }
    public static QuizGame1_5_3Game newInstance(){
        instance = new QuizGame1_5_3Game();
        return instance;
    }
    private static QuizGame1_5_3Game instance;

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
