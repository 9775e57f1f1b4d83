/*
 * Registers the assets scene 12a loads: two background images and fifteen spine skeletons, each
 * under the key the world later passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.e.scene12a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The asset type string that EScene12aGame.getAssetType returns, which ties the game to this
	 * asset list.
	 */
	public static String TYPE = "e.scene12a";

	public AssetInfo() {
		// Each entry gives a key, a kind, a file name and two extra strings. The image entries
		// leave the extras empty, and every spine entry passes the same two values. The sz_fairy
		// and yy keys differ from their file names, so lookups must use the key.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("egg", "SPINE", "egg.skel3", "600c", "400c"),
				new JadeAssetInfo("elephant2", "SPINE", "elephant2.skel3", "600c", "400c"),
				new JadeAssetInfo("elephant1", "SPINE", "elephant1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12a.skel3", "600c", "400c"),
				new JadeAssetInfo("egg_move", "SPINE", "egg_move.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_12a.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_elephant", "SPINE", "word_card_elephant.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_topview", "SPINE", "sz_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

		};
	}
}
