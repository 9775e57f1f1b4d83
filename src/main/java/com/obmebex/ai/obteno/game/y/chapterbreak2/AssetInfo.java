/*
 * Sets the asset type key for the second numbered chapter break and lists no asset entries.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.chapterbreak2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
