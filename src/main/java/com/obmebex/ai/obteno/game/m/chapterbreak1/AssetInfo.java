/*
 * Registers this chapter break's type key with an empty data array, so it declares no assets.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "m.chapterbreak1";
	
	public AssetInfo() {
		this.data = new JadeAssetInfo[] {
        };
	}

}
