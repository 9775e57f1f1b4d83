/*
 * Gives the 4_7_1 quiz a shared game instance and links it to its assets through AssetInfo.TYPE.
 * getInstance creates the instance lazily, while newInstance replaces the instance that later
 * getInstance calls return.
 */
package com.obmebex.ai.obteno.game.quiz.game4_7_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame4_7_1Game extends BaseQuizPopupGame<QuizGame4_7_1World, QuizGame4_7_1Asset> {

	private static QuizGame4_7_1Game instance;
    public static QuizGame4_7_1Game getInstance() {
        if (instance == null) {
        	instance = new QuizGame4_7_1Game();
        }
        return instance;
    }
    public static QuizGame4_7_1Game newInstance() {
    	instance = new QuizGame4_7_1Game();
        return instance;
    }
    
	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
	
}
