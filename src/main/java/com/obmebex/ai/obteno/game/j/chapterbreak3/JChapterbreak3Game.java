/*
 * Game for the chapterbreak3 scene, reached through getInstance and tied to its asset list by
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak3Game extends BaseChapterbreakGame<JChapterbreak3World, JChapterbreak3Asset> { 

	private static JChapterbreak3Game instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static JChapterbreak3Game getInstance() {
		if (instance == null) {
			instance = new JChapterbreak3Game();
		}
		return instance;
	}
	
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
