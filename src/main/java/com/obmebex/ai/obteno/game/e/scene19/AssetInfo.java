/*
 * Lists scene 19's assets, one background image and four Spine skeletons sized "600c" by "400c".
 * The ids must match those EScene19World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.e.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "e.scene19";

	public AssetInfo() {

		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
