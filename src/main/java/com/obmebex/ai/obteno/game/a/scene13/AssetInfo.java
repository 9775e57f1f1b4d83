/*
 * Registers the scene's asset table by filling the inherited data array with one JadeAssetInfo per
 * key: two IMAGE backgrounds from jpg files and nine SPINE entries from skel3 files.
 */
package com.obmebex.ai.obteno.game.a.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Holds a.scene13, the same text as the last two segments of this package name.
	 */
	public static String TYPE = "a.scene13";

	public AssetInfo() {

		// Keys sz_fairy and yy differ from their file names, and every SPINE row repeats the same
		// two trailing values that IMAGE rows leave empty.
		this.data = new JadeAssetInfo[] {

				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("ant", "SPINE", "ant.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
