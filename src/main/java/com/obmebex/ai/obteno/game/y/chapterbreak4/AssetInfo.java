/*
 * Declares the asset type key that YChapterbreak4Game.getAssetType returns, alongside an empty
 * asset table.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Y闯关第4章资源类型管理。
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	
	public static String TYPE = "y.chapterbreak4";
	
	public AssetInfo() {
		data = new JadeAssetInfo[]{
		};
	}
}
