/*
 * Lists the image and Spine skeleton assets for the p.island game as JadeAssetInfo rows. Each row
 * gives a key, a kind, a file name and two extra strings. One JPEG background row is followed by
 * sixteen SPINE rows, each pointing at a .skel3 file.
 */
package com.obmebex.ai.obteno.game.p.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * PIslandGame.getAssetType returns this value, which is what ties the game to this asset
	 * table.
	 */
	public static String TYPE = "p.island";	
	
	public AssetInfo() {
		// Every SPINE row except word_card passes 600c and 400c as its last two strings. The
		// word_card row and the background image leave both of those strings empty.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			
			// Spine
			new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
			new JadeAssetInfo("p_p1", "SPINE", "p_p1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
			new JadeAssetInfo("p_island", "SPINE", "p_island.skel3", "600c", "400c"),
			new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
			new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
			new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("p_fairy", "SPINE", "p_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
			new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
