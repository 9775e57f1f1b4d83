/*
 * Game for the chapterbreak1 scene, reached through getInstance and tied to its asset list by
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreak1Game extends BaseChapterbreakGame<JChapterbreak1World, JChapterbreak1Asset> { 

	private static JChapterbreak1Game instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static JChapterbreak1Game getInstance() {
		if (instance == null) {
			instance = new JChapterbreak1Game();
		}
		return instance;
	}
	
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
