/*
 * Declares the type key for this chapter break, with an empty asset list that adds no
 * scene-specific assets.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源列表
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "i.chapterbreak2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
