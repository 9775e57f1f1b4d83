package com.obmebex.ai.obteno.game.f.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
/**
 * Game type key; FDialogue7Game.getGameName returns this value.
 */
public static String TYPE = "f.dialogue7";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}
}
