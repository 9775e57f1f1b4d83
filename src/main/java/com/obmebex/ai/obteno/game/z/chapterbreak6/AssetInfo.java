/*
 * Declares the chapterbreak6 asset type key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.chapterbreak6";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
