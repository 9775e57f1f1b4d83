package com.obmebex.ai.obteno.game.o.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ODialogue7Game.getAssetType() returns this key; the field is not final.
	 */
	static public String TYPE = "o.dialogue7";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
