/*
 * Declares the chapterbreak5 asset type key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.chapterbreak5";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
