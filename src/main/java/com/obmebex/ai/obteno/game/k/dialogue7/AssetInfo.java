/*
 * Names the asset type for this dialogue game. Its asset table is left empty.
 */
package com.obmebex.ai.obteno.game.k.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "k.dialogue7";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}

}
