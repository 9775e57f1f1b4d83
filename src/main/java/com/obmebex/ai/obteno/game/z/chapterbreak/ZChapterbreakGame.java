/*
 * Single shared game for this chapter break. getInstance builds it on the first call and returns
 * that same object afterwards.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreakGame extends BaseChapterbreakGame<ZChapterbreakWorld, ZChapterbreakAsset> {
	
	private static ZChapterbreakGame instance;
	
	public static ZChapterbreakGame getInstance() {
		if (instance == null) {
			instance = new ZChapterbreakGame();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// This key links the game to the package's AssetInfo type.
		return AssetInfo.TYPE;
	}
}
