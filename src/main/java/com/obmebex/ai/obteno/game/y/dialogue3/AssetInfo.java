/*
 * Holds this lesson's asset type key and sets an empty asset table.
 */
package com.obmebex.ai.obteno.game.y.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.dialogue3";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {};
	}
}
