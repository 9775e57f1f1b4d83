/*
 * Declares the u.chapterbreak1 type key and sets an empty nested asset list.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "u.chapterbreak1";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
