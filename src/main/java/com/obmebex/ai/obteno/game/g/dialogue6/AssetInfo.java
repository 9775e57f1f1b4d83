package com.obmebex.ai.obteno.game.g.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源列表
 *
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by GDialogue6Game.getAssetType(), so it names this dialogue's type.
	 */
	public static String TYPE = "g.dialogue6";

	public AssetInfo() {
		super();
		this.data = new JadeAssetInfo[] {

		};
	}
}
