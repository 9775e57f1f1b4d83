/*
 * Game for the chapter 7 start scene, reached through getInstance and tied to its asset list by
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.j.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class JChapter7startGame extends BaseChapterStartGame<JChapter7startWorld, JChapter7startAsset> { 

	private static JChapter7startGame instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static JChapter7startGame getInstance() {
		if (instance == null) {
			instance = new JChapter7startGame();
		}
		return instance;
	}
	
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
