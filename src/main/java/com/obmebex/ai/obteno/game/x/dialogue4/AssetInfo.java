/*
 * Declares this lesson's type key and an empty list of assets for it.
 */
package com.obmebex.ai.obteno.game.x.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "x.dialogue4";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
