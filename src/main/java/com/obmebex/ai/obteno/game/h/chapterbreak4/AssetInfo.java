/*
 * Declares the asset catalogue for the scene keyed "h.chapterbreak4": a type key and an asset list
 * that holds no entries.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * HChapterbreak4Game.getAssetType returns this value, so changing it changes the key that game
	 * reports.
	 */
	public static String TYPE = "h.chapterbreak4";

	/****************************************************************************************************
	 *  ASSET LIST
	 ****************************************************************************************************/

	/**
	 * 游戏资产列表
	 */
	public AssetInfo() {
		// Left empty, so this scene declares no assets of its own.
		data = new JadeAssetInfo[] {

		};
	}

}
