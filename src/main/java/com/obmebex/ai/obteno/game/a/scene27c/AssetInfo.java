/*
 * Lists the assets scene 27c loads, each keyed and typed as SPINE or IMAGE, and publishes TYPE as
 * the key for the whole set.
 */
package com.obmebex.ai.obteno.game.a.scene27c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * AScene27cGame.getAssetType returns this value, so changing one means changing the other.
	 */
	public static String TYPE = "a.scene27c";

	public AssetInfo() {

		// The first six SPINE entries pass "600c" and "400c" as their last two values, while yy
		// through vfx_land and the four bg images pass empty strings. Every path is a bare file
		// name, and the trailing comma after bg_4 is legal Java.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
				new JadeAssetInfo("fire", "SPINE", "fire.skel3", "", ""),
				new JadeAssetInfo("spirit_4", "SPINE", "spirit_4.skel3", "", ""),
				new JadeAssetInfo("spirit_3", "SPINE", "spirit_3.skel3", "", ""),
				new JadeAssetInfo("spirit_2", "SPINE", "spirit_2.skel3", "", ""),
				new JadeAssetInfo("spirit_1", "SPINE", "spirit_1.skel3", "", ""),
				new JadeAssetInfo("vfx_land", "SPINE", "vfx_land.skel3", "", ""),
				new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
				new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
				new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
				new JadeAssetInfo("bg_4", "IMAGE", "bg_4.jpg", "", ""),
		};
	}
}
