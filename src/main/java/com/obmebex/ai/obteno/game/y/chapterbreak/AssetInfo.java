/*
 * Sets the asset type key for this chapter break and lists no asset entries.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.chapterbreak";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
