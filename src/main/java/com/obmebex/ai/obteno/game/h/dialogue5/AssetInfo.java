package com.obmebex.ai.obteno.game.h.dialogue5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 对话5资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * HDialogue5Game.getAssetType() returns this key, so renaming it changes the game's type.
	 */
	public static String TYPE = "h.dialogue5";

	public AssetInfo() {
		// This array is empty, so this class lists no assets of its own.
		data = new JadeAssetInfo[] {
		};
	}

}
