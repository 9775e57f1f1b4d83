/*
 * Lists the quiz-finish dialog's assets by key: two Spine skeletons, scene and diamond, each with
 * a file and two position strings, then two light images and twenty ribbon images whose other
 * fields are empty strings.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by UiDialogQuizfinishchapterGame.getGameName, which links that game to this asset
	 * list.
	 */
	public static String TYPE = "ui.dialog.quizfinishchapter";
	
	public AssetInfo() {
		// Ribbons are listed in string order, so ribbon_10 to ribbon_19 come before ribbon_2, and
		// ribbon_20 sits between ribbon_2 and ribbon_3; all numbers from 1 to 20 are present.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("diamond", "SPINE", "diamond.skel3", "600c", "400c"),

				new JadeAssetInfo("light_1", "IMAGE", "", "", ""), 
				new JadeAssetInfo("light_2", "IMAGE", "", "", ""), 

				new JadeAssetInfo("ribbon_1", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_10", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_11", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_12", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_13", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_14", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_15", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_16", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_17", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_18", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_19", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_2", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_20", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_3", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_4", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_5", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_6", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_7", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_8", "IMAGE", "", "", ""), 
				new JadeAssetInfo("ribbon_9", "IMAGE", "", "", ""), 
		};
	}
} //class
