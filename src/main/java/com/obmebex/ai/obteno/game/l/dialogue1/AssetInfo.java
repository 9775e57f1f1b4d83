package com.obmebex.ai.obteno.game.l.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏配置
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * The game class in this package returns this value from getAssetType().
	 */
	public static String TYPE = "l.dialogue1";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {
    };

    }
}
