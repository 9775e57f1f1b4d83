/*
 * Sets the asset type key for the third numbered chapter break and lists no asset entries.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.chapterbreak3";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
