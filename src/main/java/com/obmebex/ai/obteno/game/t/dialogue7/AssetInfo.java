/*
 * Declares the "t.dialogue7" asset type key and an empty asset list.
 */
package com.obmebex.ai.obteno.game.t.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "t.dialogue7";

	public AssetInfo () {
		this.data = new JadeAssetInfo[] {

		};
	}
}
