/*
 * Declares the images and Spine skeletons for the t.scene30 game as JadeAssetInfo entries held in
 * the inherited data array, while the static TYPE string names the asset type that TScene30Game
 * reports.
 */
package com.obmebex.ai.obteno.game.t.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * TScene30Game.getAssetType() returns this value. It is not final, so reassigning it changes the
	 * type reported afterwards.
	 */
	public static String TYPE = "t.scene30";
	
	public AssetInfo() {
		// The two images come first and leave both trailing arguments empty; every Spine skeleton
		// after them passes the same two trailing values.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_tent", "SPINE", "word_card_tent.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
