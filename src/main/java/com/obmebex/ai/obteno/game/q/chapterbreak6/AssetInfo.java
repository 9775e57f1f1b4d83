package com.obmebex.ai.obteno.game.q.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset声明文件
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by getGameName() of the game in this package. The field is not final, so reassigning it
	 * changes that result.
	 */
	public static String TYPE = "q.chapterbreak6";

	public AssetInfo() {
		// Empty array, so this module declares no assets of its own.
		data = new JadeAssetInfo[]{};
	}

}
