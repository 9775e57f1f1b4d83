package com.obmebex.ai.obteno.game.ui.dialog.quizmode;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by UiDialogQuizmodeGame.getGameName(), which ties the game to these assets.
	 */
	public static String TYPE = "ui.dialog.quizmode";
	
	public AssetInfo() {
		
		data = new JadeAssetInfo[] {
		    
		    // 动画
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
		};
		
	}
	
}
