/*
 * Lists the assets of the g.scene4d scene: the bg_all image and five skeleton animations, which
 * are the front background, the scene, the fairy, yy and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.g.scene4d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * GScene4dGame.getAssetType returns this value.
	 */
	public static String TYPE = "g.scene4d";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				//background
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				//前面的背景
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				//单独的背景
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				//仙子
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4_d.skel3", "600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy_scene_4_d.skel3", "600c", "400c"),

				//音频
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
