/*
 * Lists the scene's assets as JadeAssetInfo entries, each a key, a kind ("IMAGE" or "SPINE") and a
 * file name, plus two strings that are "600c" and "400c" for every spine and empty for images.
 */
package com.obmebex.ai.obteno.game.f.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene21Game.getAssetType returns this value to name the asset set.
	 */
	public static String TYPE = "f.scene21";

	public AssetInfo() {
		// FScene21World.onPrepare fetches keys such as "bg" and "px_door_p1" with getTextureRegion
		// and "scene_1" or "frog" with getEntity, so renaming a key here breaks those lookups.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_door", "IMAGE", "bg_door.jpg", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("px_door_p1", "IMAGE", "px_door_p1.jpg", "", ""),
				new JadeAssetInfo("px_door_p2", "IMAGE", "px_door_p2.jpg", "", ""),
				new JadeAssetInfo("px_door_p3", "IMAGE", "px_door_p3.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_five", "SPINE", "word_card_five.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
