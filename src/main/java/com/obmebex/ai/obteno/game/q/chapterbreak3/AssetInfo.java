/*
 * Holds the game-name key "q.chapterbreak3" and starts with an empty asset array.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 单元结束Asset
 *
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.chapterbreak3";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
