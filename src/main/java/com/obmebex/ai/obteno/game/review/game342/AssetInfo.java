/*
 * Lists the Spine skeletons for the review.game342 type: the constructor fills the inherited data
 * array with one JadeAssetInfo per .skel3 file.
 */
package com.obmebex.ai.obteno.game.review.game342;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame342Game.getAssetType returns this string, which ties that game to this asset list.
	 */
	public static String TYPE = "review.game342";

	public AssetInfo() {
		// Each entry is a key, the kind SPINE, a file name and two more strings; block_1 and
		// block_2 leave those two empty, and every other entry uses the same pair.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("block_2", "SPINE", "block_2.skel3", "", ""),
				new JadeAssetInfo("block_1", "SPINE", "block_1.skel3", "", ""),
				new JadeAssetInfo("scene_finish", "SPINE", "scene_finish.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_scene", "SPINE", "cutscene_scene.skel3", "600c", "400c"),
				new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
