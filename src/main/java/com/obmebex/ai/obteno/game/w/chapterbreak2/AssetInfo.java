/*
 * Holds the game-type key "w.chapterbreak2" and an empty asset-info array.
 */
package com.obmebex.ai.obteno.game.w.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "w.chapterbreak2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
