/*
 * Declares the asset type key "z.chapterbreak" and starts with an empty data array.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.chapterbreak";
	
	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}
}
