/*
 * Singleton entry for the test quiz game, tying the test world and asset classes to the
 * "quiz.game.test" asset type.
 */
package com.obmebex.ai.obteno.game.quiz.game.test;

import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizGame;

/**
 * 游戏主类
 */
public class QuizGameTestGame extends BaseChapterQuizGame<QuizGameTestWorld, QuizGameTestAsset> {

	//---------------------------------------------------------------------------
	// 实例	
	//---------------------------------------------------------------------------
    
    private static QuizGameTestGame instance;
	
	//---------------------------------------------------------------------------
	// 公有方法	
	//---------------------------------------------------------------------------
    
    /**
     * 获取本实例
     */
    public static QuizGameTestGame getInstance() {
    	// Created lazily on the first call and reused after that; nothing in this class replaces
    	// it.
    	if (instance == null) {
        	instance = new QuizGameTestGame();
        }
        return instance;
    }
    
    /** @return 本游戏的资源类型 */
    @Override
    public String getAssetType() {
        // Links this game to the AssetInfo of this package.
        return AssetInfo.TYPE;
    }
}
