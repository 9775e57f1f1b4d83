/*
 * Declares the asset table for this scene: one image and a set of spine skeletons, each keyed by
 * the name that SScene20aWorld passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * SScene20aGame.getAssetType returns this value; it is not final, so assigning it changes what
	 * the game reports.
	 */
	public static String TYPE = "s.scene20a";

	public AssetInfo() {
		// The first column is the lookup key: the world pastes the bg image into the scene_bg
		// skeleton and wraps yy in a YangYangEntity, so renaming a key here needs the matching
		// change there.
		data = new JadeAssetInfo[] {
				// 图片
				new JadeAssetInfo("bg",           "IMAGE",   "bg.jpg",                  "",     ""),

				// spine
				new JadeAssetInfo("scene_bg",     "SPINE", "scene_bg.skel3",         "600c", "400c"),
				new JadeAssetInfo("fairy_ss",       "SPINE", "fairy_ss.skel3",           "600c", "400c"),
				new JadeAssetInfo("fairy_bs",     "SPINE", "fairy_bs.skel3",         "600c", "400c"),
				new JadeAssetInfo("sz_fairy",     "SPINE", "sz_fairy_scene_20a.skel3",         "600c", "400c"),
				new JadeAssetInfo("yy",           "SPINE", "yy_scene_20a.skel3",               "600c", "400c"),
				new JadeAssetInfo("scene_1",      "SPINE", "scene_1.skel3",          "600c", "400c"),
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3",        "600c", "400c"),
				new JadeAssetInfo("word_card_soup",   "SPINE", "word_card_soup.skel3",          "600c", "400c"),
				new JadeAssetInfo("audio",        "SPINE", "audio.skel3",            "600c", "400c")
		};
	}
}
