/*
 * Holds this lesson's asset type key and sets an empty asset table.
 */
package com.obmebex.ai.obteno.game.y.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.dialogue2";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {};
	}
}
