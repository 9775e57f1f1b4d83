/*
 * Lists scene 11's assets, a sky image and Spine skeletons keyed by name, plus TYPE, the string
 * OScene11Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		// Most Spine entries carry 600c and 400c in the last two fields, while coin, stone and
		// vfx_scorestar leave both empty, as does the sky image.
		data = new JadeAssetInfo[] {
				/** 背景 */
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				/** 场景 */
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				/** 机器后面部分 */
				new JadeAssetInfo("machine_back", "SPINE", "machine_back.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				/** 船 */
				new JadeAssetInfo("machine_boat", "SPINE", "machine_boat.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_curtain", "SPINE", "scene_curtain.skel3", "600c", "400c"),
				new JadeAssetInfo("pirate", "SPINE", "pirate.skel3", "600c", "400c"),
				/** 控制器 */
				new JadeAssetInfo("machine_control", "SPINE", "machine_control.skel3", "600c", "400c"),
				new JadeAssetInfo("machine_front", "SPINE", "machine_front.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
				/** 洋洋 */
				new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
				new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""),
				new JadeAssetInfo("stone", "SPINE", "stone.skel3", "", ""),
				new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

	/**
	 * OScene11Game.getAssetType returns this value; the class with the same name in scene10 holds
	 * o.scene10 instead.
	 */
	public static String TYPE = "o.scene11";

}
