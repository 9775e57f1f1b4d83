/*
 * Registers scene 35's assets under the key "u.scene35". It lists three background images and ten
 * Spine skeletons, each given as name, type, path and x/y position. UScene35World fetches several
 * of these by name, so the names here must match its lookups.
 */
package com.obmebex.ai.obteno.game.u.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * UScene35Game.getAssetType returns this key.
	 */
	public static String TYPE = "u.scene35";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {
				// format: name, type, path, x, y
				//图片：
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				//动画：
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cactus", "SPINE", "cactus.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_flower", "SPINE", "scene_flower.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_ugly", "SPINE", "word_card_ugly.skel3", "600c", "400c"),
				
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
