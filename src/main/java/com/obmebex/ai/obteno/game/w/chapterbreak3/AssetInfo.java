/*
 * Holds the game-type key "w.chapterbreak3" and an empty asset-info array.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "w.chapterbreak3";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
