/*
 * Registers the asset table for scene "x.scene39b" in the same row layout as scene 39a. It adds a
 * scene_3_bg image and a scene_3 Spine, loads the 39b skeleton files for sz_fairy and yy, and has
 * no magic row.
 */
package com.obmebex.ai.obteno.game.x.scene39b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * XScene39bGame returns this value as its game name. Because the field is not final,
	 * reassigning it changes that name.
	 */
	public static String TYPE = "x.scene39b";

	public AssetInfo() {
		super();

		// The table has three IMAGE rows with blank sizes and nine SPINE rows that share one size
		// pair.
		data = new JadeAssetInfo[]{
				// @off
				// name, type, file name, width, height
				new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("mayor_trex", "SPINE", "mayor_trex.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39b.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_39b.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
				// @on
		};
	}
}
