/*
 * Lists the images and Spine skeletons that the j.scene2a scene loads, filling the inherited data
 * array with one JadeAssetInfo per asset, each keyed by a short id.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Jade Asset Info
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene key returned by JScene2aGame.getAssetType(), which ties that game to this asset list.
	 */
	public static String TYPE = "j.scene2a";

	public AssetInfo() {

		// The two IMAGE entries are jpg files with empty trailing fields, while every SPINE entry
		// names a .skel3 file and passes "600c" and "400c" as its last two arguments.
		data = new JadeAssetInfo[] {

				// 图片
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("desk", "IMAGE", "desk.jpg", "", ""),

				// 其他
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2a.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_2a.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("tea_fairy", "SPINE", "tea_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};

	}

}
