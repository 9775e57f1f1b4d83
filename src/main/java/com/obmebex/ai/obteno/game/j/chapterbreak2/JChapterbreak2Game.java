/*
 * Game for the chapterbreak2 scene, reached through getInstance and tied to its asset list by
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak2Game extends BaseChapterbreakGame<JChapterbreak2World, JChapterbreak2Asset> { 

	private static JChapterbreak2Game instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static JChapterbreak2Game getInstance() {
		if (instance == null) {
			instance = new JChapterbreak2Game();
		}
		return instance;
	}
	
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
