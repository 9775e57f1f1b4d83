/*
 * Lists the assets the e.island game loads: the constructor sets the inherited data array to
 * eighteen JadeAssetInfo records, each giving a name, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.e.island;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * EIslandGame.getAssetType reads this field. Because it is public, static and not final, any
	 * assignment to it changes what that method returns.
	 */
	public static String TYPE = "e.island";

	public AssetInfo() {
		// There is one IMAGE record, bg_all.jpg, and seventeen SPINE .skel3 records. Every SPINE
		// record passes 600c and 400c in the last two slots except word_card, which leaves both
		// empty like the image.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene_layer_3", "SPINE", "scene_layer_3.skel3", "600c", "400c"),
				new JadeAssetInfo("e_p_2", "SPINE", "e_p_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_layer_2", "SPINE", "scene_layer_2.skel3", "600c", "400c"),
				new JadeAssetInfo("e_island", "SPINE", "e_island.skel3", "600c", "400c"),
				new JadeAssetInfo("island_magic", "SPINE", "island_magic.skel3", "600c", "400c"),
				new JadeAssetInfo("e_p_1", "SPINE", "e_p_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_layer_1", "SPINE", "scene_layer_1.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
				new JadeAssetInfo("cover_a", "SPINE", "cover_a.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("e_fairy", "SPINE", "e_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_word_card", "SPINE", "scene_word_card.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card", "SPINE", "word_card.skel3", "", ""),
				new JadeAssetInfo("codex", "SPINE", "codex.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}
}
