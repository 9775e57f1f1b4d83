/*
 * Declares the "z.dialogue2" asset type key, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.z.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.dialogue2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
