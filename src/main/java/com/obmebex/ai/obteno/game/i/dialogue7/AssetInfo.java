/*
 * Registers the dialogue7 game type name and gives it an empty asset list.
 */
package com.obmebex.ai.obteno.game.i.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "i.dialogue7";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
