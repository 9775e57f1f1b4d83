/*
 * Declares the "z.dialogue3" asset type key, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.z.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.dialogue3";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
