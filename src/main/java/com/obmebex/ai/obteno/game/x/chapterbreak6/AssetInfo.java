/*
 * Holds the type key that XChapterbreak6Game returns as its name, plus an empty asset array.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "x.chapterbreak6";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}
	
}
