/*
 * Holds the game-name key "q.chapterbreak2" and starts with an empty asset array.
 */
package com.obmebex.ai.obteno.game.q.chapterbreak2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 单元结束Asset
 *
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.chapterbreak2";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
