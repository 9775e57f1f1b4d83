/*
 * Singleton entry for the 1_1_1 letter quiz popup, tying its world and asset classes to the
 * "quiz.game1_1_1" asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game1_1_1;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

/**
 * 游戏主类
 */
public class QuizGame1_1_1Game extends BaseQuizPopupGame<QuizGame1_1_1World, QuizGame1_1_1Asset> {

	//---------------------------------------------------------------------------
	// 实例	
	//---------------------------------------------------------------------------
    
    private static QuizGame1_1_1Game instance;
	
	//---------------------------------------------------------------------------
	// 公有方法	
	//---------------------------------------------------------------------------
    
    /**
     * 获取本实例
     */
    public static QuizGame1_1_1Game getInstance() {
    	// Created lazily on the first call and reused until newInstance replaces it.
    	if (instance == null) {
        	instance = new QuizGame1_1_1Game();
        }
        return instance;
    }

    /**
     * 获取全新的本实例，并用它替换 getInstance() 返回的实例
     */
    public static QuizGame1_1_1Game newInstance() {
        // Overwrites the stored instance, so every later getInstance call returns this new game.
        instance = new QuizGame1_1_1Game();
        return instance;
    }
    
    /** @return 本游戏的资源类型 */
    @Override
    public String getAssetType() {
        // Links this game to the AssetInfo of this package.
        return AssetInfo.TYPE;
    }

}
