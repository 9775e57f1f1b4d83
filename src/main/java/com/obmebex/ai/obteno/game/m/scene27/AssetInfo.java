/*
 * Lists the scene27 assets: one background image and seven Spine skeletons, each under a name that
 * MScene27World looks up.
 */
package com.obmebex.ai.obteno.game.m.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by MScene27Game.getAssetType as the scene's asset type key.
	 */
	public static String TYPE = "m.scene27";

	public AssetInfo() {
		// Every Spine entry shares the same "600c" and "400c" pair, while the image entry leaves
		// both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("monkeys", "SPINE", "monkeys.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
