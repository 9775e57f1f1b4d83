package com.obmebex.ai.obteno.game.w.dialogue3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned as the game type by WDialogue3Game.getGameName().
	 */
	public static String TYPE = "w.dialogue3";
	
	public AssetInfo() {
		// 自定义资源
		data = new JadeAssetInfo[] {
				
		};
	}
}
