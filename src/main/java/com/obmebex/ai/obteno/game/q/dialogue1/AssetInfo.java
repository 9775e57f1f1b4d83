/*
 * Supplies the name that QDialogue1Game.getGameName returns, q.dialogue1, and sets data to an
 * empty array.
 */
package com.obmebex.ai.obteno.game.q.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset声明文件
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.dialogue1";

	public AssetInfo() {
		data = new JadeAssetInfo[]{};
	}

}
