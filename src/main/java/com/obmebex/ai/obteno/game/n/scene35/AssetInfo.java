/*
 * Lists the resources the scene 35 world loads: one background image and nine Spine skeletons,
 * each under the id that NScene35World passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.n.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * NScene35Game.getAssetType returns this value, which ties the game to this asset list.
	 */
	public static String TYPE = "n.scene35";

	public AssetInfo() {
		// Lookups use the first field, not the file name, so yy and sz_fairy are found by those
		// short keys even though their files are named differently.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg" ,"",""),
				new JadeAssetInfo("naga_prince", "SPINE", "naga_prince.skel3" ,"600c","400c"),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3" ,"600c","400c"),
				new JadeAssetInfo("fire2", "SPINE", "fire2.skel3" ,"600c","400c"),
				new JadeAssetInfo("fire", "SPINE", "fire.skel3" ,"600c","400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3" ,"600c","400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3" ,"600c","400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3" ,"600c","400c"),
				new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3" ,"600c","400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3" ,"600c","400c"),

		};
	}
}
