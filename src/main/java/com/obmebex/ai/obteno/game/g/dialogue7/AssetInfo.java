package com.obmebex.ai.obteno.game.g.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源列表
 *
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by GDialogue7Game.getAssetType(), so it names this dialogue's type.
	 */
	public static String TYPE = "g.dialogue7";

	public AssetInfo() {
		super();
		this.data = new JadeAssetInfo[] {

		};
	}
}
