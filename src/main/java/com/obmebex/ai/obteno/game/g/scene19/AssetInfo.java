/*
 * Lists scene 19's assets, one IMAGE and eight SPINE skeleton files, several of which
 * GScene19World looks up by key through getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.g.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Asset type string that GScene19Game.getAssetType returns for this scene.
	 */
	public static String TYPE = "g.scene19";

	public AssetInfo() {
		// Every SPINE row carries the same "600c" and "400c" values, while the IMAGE row leaves
		// both empty.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_hill", "IMAGE", "bg_hill.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_goat", "SPINE", "word_card_goat.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
