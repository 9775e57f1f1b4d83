package com.obmebex.ai.obteno.game.o.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ODialogue4Game.getAssetType() returns this string, so changing it changes the game's type.
	 */
	public static String TYPE = "o.dialogue4";

	{
		// Empty: this dialogue declares no asset entries of its own.
		data = new JadeAssetInfo[] {

		};
	}

}
