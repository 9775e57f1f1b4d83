/*
 * Lists the resources scene 35 loads, one background image and eight Spine skeletons, each under
 * the key that later lookups use.
 */
package com.obmebex.ai.obteno.game.z.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ZScene35Game.getAssetType returns this value to select this asset table.
	 */
	public static String TYPE = "z.scene35";

	public AssetInfo() {
		// Keys must match the names in ZScene35World, which fetches scene_1, scene_3 and sz_fairy
		// by name and copies the bg image into scene_1.
		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
