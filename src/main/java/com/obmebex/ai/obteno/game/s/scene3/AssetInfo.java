/*
 * Declares the scene 3 asset list: one background image plus several Spine skeletons. SScene3World
 * looks up the keys bg, scene_bg, sz_fairy and yy by name. The constructor fills the inherited
 * data array in the order written.
 */
package com.obmebex.ai.obteno.game.s.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * SScene3Game.getAssetType() returns this string as the scene's type.
	 */
	public static String TYPE = "s.scene3";

	public AssetInfo () {
		// Every SPINE entry passes the same last two arguments, while the IMAGE entry leaves both
		// empty.
		data = new JadeAssetInfo[] {
				//背景贴图资源 开头
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				//背景贴图资源 结尾

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
				new JadeAssetInfo("robot", "SPINE", "robot.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
