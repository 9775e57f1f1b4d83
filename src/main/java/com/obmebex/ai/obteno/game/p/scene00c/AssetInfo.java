/*
 * Declares the image and Spine resources for scene 00c as an array of JadeAssetInfo records.
 * PScene00cGame ties these records to the scene by reporting TYPE as its asset key.
 */
package com.obmebex.ai.obteno.game.p.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 素材管理 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * PScene00cGame.getAssetType returns this key, so changing it changes which asset set the game
	 * asks for.
	 */
	public static String TYPE = "p.scene00c";

	public AssetInfo() {

		// Each record holds a name, a kind (IMAGE or SPINE), a file and two more strings. The four
		// IMAGE names match the regions that PScene00cWorld.onPrepare fetches, and scene_1 and
		// sz_fairy match its entity lookups.
		data = new JadeAssetInfo[] {

// ========== 背景 ==========

				new JadeAssetInfo("bg_ground_1", "IMAGE", "bg_ground_1.jpg", "", ""),
				new JadeAssetInfo("bg_ground_2", "IMAGE", "bg_ground_2.jpg", "", ""),
				new JadeAssetInfo("bg_sky_1", "IMAGE", "bg_sky_1.jpg", "", ""),
				new JadeAssetInfo("bg_sky_2", "IMAGE", "bg_sky_2.jpg", "", ""),

// ========== SPINE ==========

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
				new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
