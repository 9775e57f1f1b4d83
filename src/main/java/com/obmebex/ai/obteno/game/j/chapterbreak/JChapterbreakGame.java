/*
 * Game for the chapterbreak scene, reached through getInstance and tied to its asset list by
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class JChapterbreakGame extends BaseChapterbreakGame<JChapterbreakWorld, JChapterbreakAsset> {

	private static JChapterbreakGame instance;

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static JChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new JChapterbreakGame();
		}
		return instance;
	}
	
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
