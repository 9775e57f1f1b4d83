package com.obmebex.ai.obteno.game.w.dialogue2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned as the game type by WDialogue2Game.getGameName().
	 */
	public static String TYPE = "w.dialogue2";
	
	public AssetInfo() {
		// 自定义资源
		data = new JadeAssetInfo[] {
				
		};
	}
}
