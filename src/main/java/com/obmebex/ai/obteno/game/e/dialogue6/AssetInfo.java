/*
 * Declares the "e.dialogue6" asset type with an empty asset list.
 */
package com.obmebex.ai.obteno.game.e.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	static public String TYPE = "e.dialogue6";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
