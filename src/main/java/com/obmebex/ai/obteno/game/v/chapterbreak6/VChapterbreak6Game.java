/*
 * Game entry for this chapter break, reached through one shared instance, with its asset type key
 * from AssetInfo.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak6Game extends BaseChapterbreakGame<VChapterbreak6World, VChapterbreak6Asset> {
	
	private static VChapterbreak6Game instance;
	
    public static VChapterbreak6Game getInstance() {
		// Built on the first call, then reused.
		if (instance == null) {
			instance = new VChapterbreak6Game();
		}
		return instance;
	}

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

}
