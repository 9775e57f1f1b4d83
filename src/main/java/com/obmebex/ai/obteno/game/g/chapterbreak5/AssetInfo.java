package com.obmebex.ai.obteno.game.g.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Game type key for this chapter break; this class adds no assets.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * GChapterbreak5Game.getGameName returns this value, so it identifies the game.
	 */
	public static String TYPE = "g.chapterbreak5";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}

}
