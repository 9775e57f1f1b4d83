/*
 * Lists the images and Spine skeletons the scene loads, each under a key that CScene30World passes
 * to getEntity or getTextureRegion. It also holds the asset type string that CScene30Game returns
 * from getAssetType.
 */
package com.obmebex.ai.obteno.game.c.scene30;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene30Game.getAssetType returns this value, so changing it changes the type the game
	 * reports.
	 */
	public static String TYPE = "c.scene30";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("car", "SPINE", "car.skel3", "600c", "400c"),
				new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_30.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_30.skel3", "600c", "400c"),
				new JadeAssetInfo("fox_wife", "SPINE", "fox_wife.skel3", "600c", "400c"),
				new JadeAssetInfo("fox_husband", "SPINE", "fox_husband.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
