/*
 * Holds this level's asset type key and starts its inherited asset list empty.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "k.chapterbreak3";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[0];
	}
}
