/*
 * Lists the assets loaded for scene 15: one IMAGE entry named bg and ten SPINE skeleton entries.
 * TYPE names this asset group.
 */
package com.obmebex.ai.obteno.game.h.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Object Info
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * HScene15Game.getAssetType returns this key.
	 */
	public static String TYPE = "h.scene15";

	public AssetInfo() {
		// Every SPINE entry uses the same 600c and 400c values. The sz_fairy and yy keys point at
		// files suffixed with the scene number, so scene 14 and scene 15 keep the same keys but
		// load different skeletons.
		data = new JadeAssetInfo[] { new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

		};
	}
}
