/*
 * Lists the scene 7 assets: one IMAGE, bg.jpg, and eleven SPINE skeletons, each given the same
 * "600c" and "400c" values. CScene7World fetches eight of the skeletons by key and places the bg
 * image into the "bg" region of scene_bg.
 */
package com.obmebex.ai.obteno.game.c.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * CScene7Game.getAssetType returns this value, which is what ties the game to this table.
	 */
	public static String TYPE = "c.scene7";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("witch_3", "SPINE", "witch_3.skel3", "600c", "400c"),
			new JadeAssetInfo("witch_2", "SPINE", "witch_2.skel3", "600c", "400c"),
			new JadeAssetInfo("witch_1", "SPINE", "witch_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
