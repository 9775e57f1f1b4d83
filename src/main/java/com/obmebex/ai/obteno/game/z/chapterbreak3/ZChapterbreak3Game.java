/*
 * Single shared game for this chapter break. getInstance builds it on the first call and returns
 * that same object afterwards.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak3Game extends BaseChapterbreakGame<ZChapterbreak3World, ZChapterbreak3Asset> {
	
	private static ZChapterbreak3Game instance;
	
	public static ZChapterbreak3Game getInstance() {
		if (instance == null) {
			instance = new ZChapterbreak3Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		// This key links the game to the package's AssetInfo type.
		return AssetInfo.TYPE;
	}
}
