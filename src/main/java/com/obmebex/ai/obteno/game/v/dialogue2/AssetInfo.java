package com.obmebex.ai.obteno.game.v.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 模块信息数据
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by VDialogue2Game.getAssetType() as this module's type key.
	 */
	public static String TYPE = "v.dialogue2";


	public AssetInfo() {
		super();

		// Empty table: this module declares no asset entries of its own.
		data = new JadeAssetInfo[]{


		};
	}


}
