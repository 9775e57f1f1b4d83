package com.obmebex.ai.obteno.game.ui.dialog.quizreview;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by UiDialogQuizreviewGame.getGameName(), which ties the game to these assets.
	 */
	public static String TYPE = "ui.dialog.quizreview";
	
	public AssetInfo() {
		
		data = new JadeAssetInfo[] {
		    
		    // 动画
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
		};
		
	}
	
}
