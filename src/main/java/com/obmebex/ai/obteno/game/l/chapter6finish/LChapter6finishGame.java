/*
 * Shared game object for the chapter 6 finish scene, binding LChapter6finishWorld and
 * LChapter6finishAsset to the base finish game.
 */
package com.obmebex.ai.obteno.game.l.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * Game template
 */
public class LChapter6finishGame extends BaseChapterFinishGame <LChapter6finishWorld, LChapter6finishAsset> {

	private static LChapter6finishGame instance;
	
    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static LChapter6finishGame getInstance() {
        if (instance == null) {
        	instance = new LChapter6finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
