/*
 * Declares the asset type key "z.chapterbreak2" and starts with an empty data array.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.chapterbreak2";
	
	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}
}
