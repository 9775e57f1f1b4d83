/*
 * Lists this scene's resources as JadeAssetInfo entries, which the constructor stores in the
 * inherited data array. TYPE is published alongside them, and XScene26Game.getGameName returns it
 * as the game's name.
 */
package com.obmebex.ai.obteno.game.x.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Because this is not final, any assignment to it also changes what XScene26Game.getGameName
	 * reports.
	 */
	public static String TYPE = "x.scene26";

	public AssetInfo() {
		// Six IMAGE entries point at .jpg files and leave the last two arguments empty. Sixteen
		// SPINE entries follow; they point at .skel3 files and all pass the same two trailing
		// strings. The first argument is the key, and for sz_fairy and yy it differs from the file
		// name.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
			new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
			new JadeAssetInfo("scene_5_bg", "IMAGE", "scene_5_bg.jpg", "", ""),
			new JadeAssetInfo("scene_6_bg", "IMAGE", "scene_6_bg.jpg", "", ""),
			
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
			new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_trex", "SPINE", "word_card_trex.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
	}

}
