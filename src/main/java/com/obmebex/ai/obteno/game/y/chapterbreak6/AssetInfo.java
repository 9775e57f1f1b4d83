/*
 * Declares the asset type key that YChapterbreak6Game.getAssetType returns, alongside an empty
 * asset table.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Y闯关第6章资源类型管理。
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	
	public static String TYPE = "y.chapterbreak6";
	
	public AssetInfo() {
		data = new JadeAssetInfo[]{
		};
	}
}
