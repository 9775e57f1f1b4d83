/*
 * Declares scene 12's assets: one JPG background image and six Spine skeletons. Like the image,
 * vfx_word leaves its last two fields empty, while the other Spine entries all use "600c" and
 * "400c".
 */
package com.obmebex.ai.obteno.game.k.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KScene12Game.getAssetType returns this key.
	 */
	public static String TYPE = "k.scene12";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}
}
