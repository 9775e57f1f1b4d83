/*
 * Declares the asset type key that YChapterbreak7Game.getAssetType returns, alongside an empty
 * asset table.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Y闯关第7章资源类型管理。
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	
	public static String TYPE = "y.chapterbreak7";
	
	public AssetInfo() {
		data = new JadeAssetInfo[]{
		};
	}
}
