package com.obmebex.ai.obteno.game.e.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * getAssetType() returns this value, so it has to match the type the scene's assets are registered
	 * under.
	 */
	public static String TYPE = "e.scene18";

	public AssetInfo() {

		// Keys must match the names the world looks up: "scene" through getEntity, "scene_bg_1"
		// through getTextureRegion.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
