package com.obmebex.ai.obteno.game.g.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * GDialogue1Game.getGameName returns this value to identify the dialogue game.
	 */
	public static String TYPE = "g.dialogue1";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}

}
