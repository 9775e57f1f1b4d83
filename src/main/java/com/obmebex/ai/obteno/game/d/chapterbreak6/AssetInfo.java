/*
 * Holds the type string getAssetType returns and sets empty asset data.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "d.chapterbreak6";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}
}
