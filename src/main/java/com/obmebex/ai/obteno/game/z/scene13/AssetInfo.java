/*
 * Declares the asset table for the z.scene13 scene: the constructor fills the inherited data array
 * with one JadeAssetInfo per background image or Spine skeleton, each giving a key, a type and a
 * file name.
 */
package com.obmebex.ai.obteno.game.z.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ZScene13Game.getAssetType returns this value, which links the game to this table.
	 */
	public static String TYPE = "z.scene13";
	
	public AssetInfo() {
		// The two IMAGE entries and the fly skeleton leave the last two fields empty, while every
		// other Spine entry uses 600c and 400c.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3", "600c", "400c"),
			new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3", "600c", "400c"),
			new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3", "600c", "400c"),
			new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("fly", "SPINE", "fly.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
