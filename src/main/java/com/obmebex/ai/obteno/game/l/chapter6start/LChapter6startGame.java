/*
 * Shared game object for the chapter 6 start scene, binding LChapter6startWorld and
 * LChapter6startAsset to the base start game.
 */
package com.obmebex.ai.obteno.game.l.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

/**
 * Game template
 */
public class LChapter6startGame extends BaseChapterStartGame <LChapter6startWorld, LChapter6startAsset> {

	private static LChapter6startGame instance;
	
    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static LChapter6startGame getInstance() {
        if (instance == null) {
        	instance = new LChapter6startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
