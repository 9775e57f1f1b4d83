/*
 * Declares the scene 30 asset list: a background image and Spine skeletons keyed by name. The
 * constructor assigns them to the inherited data field in the order written.
 */
package com.obmebex.ai.obteno.game.s.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * SScene30Game.getAssetType() returns this string as the scene's type.
	 */
	public static String TYPE = "s.scene30";

	public AssetInfo () {
		// Compared with scene 3 this list adds scene_1 and fairy_bs and drops robot and scene_mg.
		// Every SPINE entry keeps the same last two arguments.
		data = new JadeAssetInfo[] {
				//背景贴图资源 开头
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				//背景贴图资源 结尾

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
