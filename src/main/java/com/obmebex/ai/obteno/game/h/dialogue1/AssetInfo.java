/*
 * Declares the asset catalogue for the scene keyed "h.dialogue1": a type key and an asset list
 * with no entries.
 */
package com.obmebex.ai.obteno.game.h.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * HDialogue1Game.getAssetType returns this value, so changing it changes that game's key.
	 */
	public static String TYPE = "h.dialogue1";

	/****************************************************************************************************
	 *  ASSET LIST
	 ****************************************************************************************************/

	/**
	 * 游戏资产列表
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[] {

		};
	}

}
