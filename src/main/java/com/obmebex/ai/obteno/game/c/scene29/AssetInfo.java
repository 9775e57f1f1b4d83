/*
 * Lists the assets of scene 29: four background images and eight Spine skeletons.
 * CScene29World.onPrepare puts the four images into regions of the scene skeleton that carry the
 * same names, and it looks up the skeletons by key. A renamed key breaks the matching lookup.
 */
package com.obmebex.ai.obteno.game.c.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene29Game.getAssetType returns this string as the scene's asset type.
	 */
	public static String TYPE = "c.scene29";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

				// image
				new JadeAssetInfo("scene1_sky", "IMAGE", "scene1_sky.jpg", "", ""),
				new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "", ""),
				new JadeAssetInfo("scene3_bg", "IMAGE", "scene3_bg.jpg", "", ""),
				new JadeAssetInfo("scene4_bg", "IMAGE", "scene4_bg.jpg", "", ""),

				// spine
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("jeep", "SPINE", "jeep.skel3", "600c", "400c"),
				new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"),
				new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"),
				new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
