package com.obmebex.ai.obteno.game.v.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 模块信息数据
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by VDialogue3Game.getAssetType() as this module's type key.
	 */
	public static String TYPE = "v.dialogue3";


	public AssetInfo() {
		super();

		// Empty table: this module declares no asset entries of its own.
		data = new JadeAssetInfo[]{


		};
	}


}
