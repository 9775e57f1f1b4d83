/*
 * Lists the scene's assets as JadeAssetInfo records: one background image and four Spine
 * skeletons.
 */
package com.obmebex.ai.obteno.game.i.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene18Game.getGameName returns this string.
	 */
	public static String TYPE = "i.scene18";

	public AssetInfo() {
		// IScene18World looks these up by key, such as bg_all, scene_1, sz_fairy and yy, so keys
		// must match its literals.
		data = new JadeAssetInfo[] {

				// Image
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

				// Spine
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
