/*
 * Declares the "e.dialogue7" asset type with an empty asset list.
 */
package com.obmebex.ai.obteno.game.e.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	static public String TYPE = "e.dialogue7";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
