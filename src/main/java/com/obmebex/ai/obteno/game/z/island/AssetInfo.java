/*
 * Registers the scene's assets under the type key "z.island": one background image and seventeen
 * Spine skeletons, each listed by key, kind and file name. The constructor fills the inherited
 * data array, and ZIslandGame reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ZIslandGame.getAssetType returns this value on each call, so changing it changes the asset
	 * key the game asks for.
	 */
	public static String TYPE = "z.island";

	public AssetInfo() {
		// Every Spine entry except word_card passes "600c" and "400c" as its last two values,
		// while word_card and the bg_all image pass empty strings there.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
				new JadeAssetInfo("z_p_1", "SPINE", "z_p_1.skel3", "600c", "400c"),
				new JadeAssetInfo("z_p_2", "SPINE", "z_p_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
				new JadeAssetInfo("z_island", "SPINE", "z_island.skel3", "600c", "400c"),
				new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
				new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("z_fairy", "SPINE", "z_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
				new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
