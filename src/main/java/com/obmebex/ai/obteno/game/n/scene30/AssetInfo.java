/*
 * Lists the image and Spine resources that scene 30 loads, each under a key that NScene30World
 * looks up by name. TYPE is the string NScene30Game.getAssetType returns for this set of assets.
 */
package com.obmebex.ai.obteno.game.n.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * NScene30Game.getAssetType() returns this value, so changing it changes the type string reported
	 * for the whole scene.
	 */
	public static String TYPE = "n.scene30";

	public AssetInfo() {
		// NScene30World places scene_bg and scene_2_bg in the "bg" region of the scene and scene_2
		// Spines, so renaming a key here means changing the matching lookup there too.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),

			//洋洋
			new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),

			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
