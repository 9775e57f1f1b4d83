/*
 * Declares this game's asset table: a shared type key, plus a per-instance list of sixteen image
 * and Spine entries stored in the inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game118;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Same key ReviewGame118Game.getAssetType() returns, so the game and this table share one type
	 * string.
	 */
	public static String TYPE = "review.game118";

	/**
	 * Two entries are IMAGE files, bg.jpg and butterfly_icon.png. The other fourteen are SPINE
	 * .skel3 files; seven of those carry the 600c and 400c values, and the rest leave both strings
	 * empty.
	 */
	public AssetInfo() {
		// The five butterfly skeletons are listed from butterfly_5 down to butterfly_1.
		data = new JadeAssetInfo[]{new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), new JadeAssetInfo("butterfly_icon", "IMAGE", "butterfly_icon.png", "", ""), new JadeAssetInfo("scene", "SPINE",
				"scene.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"), new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"), new JadeAssetInfo(
				"yy", "SPINE", "yy.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), new JadeAssetInfo("branch", "SPINE", "branch.skel3", "", ""), new JadeAssetInfo(
						"butterfly_5", "SPINE", "butterfly_5.skel3", "", ""), new JadeAssetInfo("butterfly_4", "SPINE", "butterfly_4.skel3", "", ""), new JadeAssetInfo("butterfly_3", "SPINE", "butterfly_3.skel3", "", ""),
				new JadeAssetInfo("butterfly_2", "SPINE", "butterfly_2.skel3", "", ""), new JadeAssetInfo("butterfly_1", "SPINE", "butterfly_1.skel3", "", ""), new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""), new JadeAssetInfo(
								"intro", "SPINE", "intro.skel3", "600c", "400c"), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
	}

}
