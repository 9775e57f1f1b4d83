/*
 * Sets the asset type key for the first numbered chapter break and lists no asset entries.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.chapterbreak1";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
