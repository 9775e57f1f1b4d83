/*
 * Gives the 4_6_3 quiz a shared game instance and links it to its assets through AssetInfo.TYPE.
 * getInstance creates the instance lazily, while newInstance replaces it, so later getInstance
 * calls return the replacement.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_3;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_6_3Game extends BaseQuizPopupGame<QuizGame4_6_3World, QuizGame4_6_3Asset> {

	private static QuizGame4_6_3Game instance;
    public static QuizGame4_6_3Game getInstance() {
        if (instance == null) {
        	instance = new QuizGame4_6_3Game();
        }
        return instance;
    }
    public static QuizGame4_6_3Game newInstance() {
    	instance = new QuizGame4_6_3Game();
        return instance;
    }
    
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
