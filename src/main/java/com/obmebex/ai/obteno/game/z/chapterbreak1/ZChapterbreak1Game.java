/*
 * Single shared game for this chapter break. getInstance builds it on the first call and returns
 * that same object afterwards.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak1Game extends BaseChapterbreakGame<ZChapterbreak1World, ZChapterbreak1Asset> {
	
	private static ZChapterbreak1Game instance;
	
	public static ZChapterbreak1Game getInstance() {
		if (instance == null) {
			instance = new ZChapterbreak1Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// This key links the game to the package's AssetInfo type.
		return AssetInfo.TYPE;
	}
}
