/*
 * Fills the inherited asset table for this game with one background image followed by Spine
 * skeleton files. Each row gives a key, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.u.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * UIslandGame.getAssetType returns this value, which is how that game names the type of this
	 * table.
	 */
	public static String TYPE = "u.island";
	
	public AssetInfo() {
		// Every key in this array is distinct. The background image and word_card leave the last
		// two strings empty, while every other Spine row uses the same 600c and 400c pair.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
			new JadeAssetInfo("u_p_1", "SPINE", "u_p_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
			new JadeAssetInfo("u_island", "SPINE", "u_island.skel3", "600c", "400c"),
			new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
			new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
			new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("u_fairy", "SPINE", "u_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
			new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
