/*
 * Single shared game for this chapter break. getInstance builds it on the first call and returns
 * that same object afterwards.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak2Game extends BaseChapterbreakGame<ZChapterbreak2World, ZChapterbreak2Asset> {
	
	private static ZChapterbreak2Game instance;
	
	public static ZChapterbreak2Game getInstance() {
		if (instance == null) {
			instance = new ZChapterbreak2Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// This key links the game to the package's AssetInfo type.
		return AssetInfo.TYPE;
	}
}
