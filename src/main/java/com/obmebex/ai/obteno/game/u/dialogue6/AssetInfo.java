package com.obmebex.ai.obteno.game.u.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Type key for this dialogue; UDialogue6Game.getAssetType() returns it.
 */
public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "u.dialogue6";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}
}
