/*
 * Declares the asset type key that YDialogue1Game.getAssetType returns; the asset table is empty.
 */
package com.obmebex.ai.obteno.game.y.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "y.dialogue1";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
