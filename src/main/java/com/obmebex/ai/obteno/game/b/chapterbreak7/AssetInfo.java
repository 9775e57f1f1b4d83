/*
 * Defines the asset table for the b.chapterbreak7 game, which lists no assets of its own.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材信息
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "b.chapterbreak7";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[]{};
	}

}
