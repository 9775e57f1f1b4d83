/*
 * Builds the game's asset table: the constructor fills the inherited data array with one entry per
 * asset, giving a key, a kind, a file name and two further string fields.
 */
package com.obmebex.ai.obteno.game.w.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * WIslandGame.getGameName() returns this value, so changing it changes the key the game reports.
	 */
	public static String TYPE = "w.island";
	
	public AssetInfo() {
		// Seventeen entries: one IMAGE backed by a .jpg and sixteen SPINE entries backed by .skel3
		// files, each keyed by its file's base name. Only bg_all and word_card leave the last two
		// fields empty; every other entry uses the same pair of values.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
			new JadeAssetInfo("w_p_1", "SPINE", "w_p_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
			new JadeAssetInfo("w_island", "SPINE", "w_island.skel3", "600c", "400c"),
			new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
			new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
			new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("w_fairy", "SPINE", "w_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
			new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}	

}
