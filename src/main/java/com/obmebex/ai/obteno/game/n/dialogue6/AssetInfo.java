/*
 * Supplies the asset type key this scene's game returns, with an empty asset table.
 */
package com.obmebex.ai.obteno.game.n.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "n.dialogue6";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}

	
}
