package com.obmebex.ai.obteno.game.g.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Game type key for this chapter break; this class adds no assets.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * GChapterbreak6Game.getGameName returns this value, so it identifies the game.
	 */
	public static String TYPE = "g.chapterbreak6";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}

}
