/*
 * Declares the asset type key that YChapterbreak5Game.getAssetType returns, alongside an empty
 * asset table.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Y闯关第5章资源类型管理。
 * 
 */
public class AssetInfo extends JadeAssetInfo {
	
	public static String TYPE = "y.chapterbreak5";
	
	public AssetInfo() {
		data = new JadeAssetInfo[]{
		};
	}
}
