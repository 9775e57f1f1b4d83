package com.obmebex.ai.obteno.game.u.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Type key for this dialogue; UDialogue7Game.getAssetType() returns it.
 */
public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "u.dialogue7";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}
}
