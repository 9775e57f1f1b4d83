/*
 * Declares this lesson's type key and an empty list of assets for it.
 */
package com.obmebex.ai.obteno.game.x.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "x.dialogue5";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
