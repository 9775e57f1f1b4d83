/*
 * Holds the game-name key "q.chapterbreak1" and starts with an empty asset array.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 单元结束Asset
 *
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.chapterbreak1";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
