package com.obmebex.ai.obteno.game.o.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ODialogue6Game.getAssetType() returns this key; the field is not final.
	 */
	static public String TYPE = "o.dialogue6";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}

}
