/*
 * Registers the image and Spine skeleton files that review game 215 loads, by filling the
 * inherited data array with JadeAssetInfo rows when an AssetInfo is built;
 * ReviewGame215Game.getAssetType returns TYPE, the string that names this set.
 */
package com.obmebex.ai.obteno.game.review.game215;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame215Game.getAssetType returns this value, so changing it changes the asset type the
	 * game reports.
	 */
	public static String TYPE = "review.game215";

	public AssetInfo() {
		// Each row gives a key, a kind of IMAGE or SPINE, a file name and two more strings; every
		// SPINE row except scene_1_cookie carries 600c and 400c there, while IMAGE rows leave them
		// empty.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("1_bg", "IMAGE", "1_bg.jpg", "", ""),
				new JadeAssetInfo("2_bg", "IMAGE", "2_bg.jpg", "", ""),
				new JadeAssetInfo("3_bg", "IMAGE", "3_bg.jpg", "", ""),
				new JadeAssetInfo("bbg", "IMAGE", "bbg.jpg", "", ""),
				new JadeAssetInfo("bg_all5", "IMAGE", "bg_all5.jpg", "", ""),
				new JadeAssetInfo("bg_all6", "IMAGE", "bg_all6.jpg", "", ""),
				new JadeAssetInfo("bg_ct", "IMAGE", "bg_ct.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_cookie", "SPINE", "scene_1_cookie.skel3", "", ""),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3.5", "SPINE", "scene_3.5.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
				new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2_icing1_x", "IMAGE", "", "", ""),

		};
	}

}
