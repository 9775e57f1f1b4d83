/*
 * Declares the d.island scene's assets: one JPEG background image and a series of Spine skeletons
 * stored as .skel3 files, each entry carrying two extra strings. TYPE holds the "d.island" key
 * that DIslandGame.getAssetType returns, which ties that game to this asset set.
 */
package com.obmebex.ai.obteno.game.d.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	{
		// The table is set in an instance initializer, so data exists once an AssetInfo is built.
		// Every Spine entry except word_card passes "600c" and "400c", while the background image
		// and word_card leave both strings blank.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
                new JadeAssetInfo("d_p_2", "SPINE", "d_p_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
                new JadeAssetInfo("d_island", "SPINE", "d_island.skel3", "600c", "400c"),
                new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
                new JadeAssetInfo("d_p_1", "SPINE", "d_p_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
                new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("d_fairy", "SPINE", "d_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
                new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
	}
	
	/**
	 * The field is public, static and not final, so reassigning it changes what
	 * DIslandGame.getAssetType reports.
	 */
	public static String TYPE = "d.island";
}
