/*
 * Holds the game-type key "w.chapterbreak" and an empty asset-info array.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "w.chapterbreak";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
