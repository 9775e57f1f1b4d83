/*
 * Holds the game-type key "w.chapterbreak1" and an empty asset-info array.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "w.chapterbreak1";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
