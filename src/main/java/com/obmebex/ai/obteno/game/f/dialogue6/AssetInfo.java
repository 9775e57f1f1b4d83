package com.obmebex.ai.obteno.game.f.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
/**
 * Game type key; FDialogue6Game.getGameName returns this value.
 */
public static String TYPE = "f.dialogue6";

	public AssetInfo() {
		// No assets are declared for this dialogue.
		data = new JadeAssetInfo[] {};
	}
}
