/*
 * Lists the assets for the v.island game type. The constructor replaces the inherited data array
 * with eighteen JadeAssetInfo rows, each giving an id, a kind, a file name and two extra strings.
 * TYPE holds the type key that VIslandGame.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.v.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * This field is public, static and not final, so an assignment anywhere changes what
	 * VIslandGame.getAssetType reports.
	 */
	public static String TYPE = "v.island";

	public AssetInfo() {
		super();

		// The table has one IMAGE row with blank trailing fields, then seventeen SPINE rows
		// loading .skel3 files. Every SPINE row carries "600c" and "400c" except word_card, whose
		// last two fields are blank.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
			new JadeAssetInfo("v_p_2", "SPINE", "v_p_2.skel3", "600c", "400c"),
			new JadeAssetInfo("v_island", "SPINE", "v_island.skel3", "600c", "400c"),
			new JadeAssetInfo("v_p_1", "SPINE", "v_p_1.skel3", "600c", "400c"),
			new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
			new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
			new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("v_fairy", "SPINE", "v_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
			new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
