package com.obmebex.ai.obteno.game.l.chapterbreak5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏配置
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * The game class in this package returns this value from getAssetType().
	 */
	public static String TYPE = "l.chapterbreak5";

	public AssetInfo() {
		super();

		// Empty, not null: this chapter break lists no asset entries of its own.
		data = new JadeAssetInfo[] {
				
    };
	}
}
