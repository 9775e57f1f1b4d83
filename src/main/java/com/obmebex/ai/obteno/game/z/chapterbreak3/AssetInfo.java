/*
 * Declares the asset type key "z.chapterbreak3" and starts with an empty data array.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.chapterbreak3";
	
	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}
}
