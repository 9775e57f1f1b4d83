/*
 * Sets the asset type key for this dialogue and lists no asset entries.
 */
package com.obmebex.ai.obteno.game.y.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.dialogue7";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[]{
		};
	}
}
