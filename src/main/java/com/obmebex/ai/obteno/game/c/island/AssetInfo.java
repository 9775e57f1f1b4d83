/*
 * Lists the assets this game loads as JadeAssetInfo records, which the constructor sets into the
 * inherited data field, and holds the type string that CIslandGame reports as its asset type.
 */
package com.obmebex.ai.obteno.game.c.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{

	/**
	 * Every SPINE entry except word_card passes "600c" and "400c" as its last two strings;
	 * word_card, like bg_all, passes empty strings for both.
	 */
	public AssetInfo() {
		// Each record gives a key, a kind, a file name and two more strings. bg_all is the only
		// IMAGE and uses a .jpg file; the other eighteen entries are SPINE, and each one's file is
		// its key plus .skel3.
		data = new JadeAssetInfo[] { 
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
		    new JadeAssetInfo("c_p_3", "SPINE", "c_p_3.skel3", "600c", "400c"),
		    new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
		    new JadeAssetInfo("c_p_2", "SPINE", "c_p_2.skel3", "600c", "400c"),
		    new JadeAssetInfo("c_p_1", "SPINE", "c_p_1.skel3", "600c", "400c"),
		    new JadeAssetInfo("c_island", "SPINE", "c_island.skel3", "600c", "400c"),
		    new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
		    new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
			new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
		    new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
		    new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
		    new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
		    new JadeAssetInfo("c_fairy", "SPINE", "c_fairy.skel3", "600c", "400c"),
		    new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
		    new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
		    new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
		    new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
	
	/**
	 * This field is not final. CIslandGame.getAssetType reads it on every call, so reassigning it
	 * changes the type the game reports.
	 */
	public static String TYPE = "c.island";

}
