/*
 * Lists the assets for the f.scene20 scene: four images and eight Spine skeletons, each under a
 * key that other code uses to look it up.
 */
package com.obmebex.ai.obteno.game.f.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene20Game.getAssetType() returns this value.
	 */
	public static String TYPE = "f.scene20";

	public AssetInfo() {
		// Keys such as "bg", "sz_fairy", "yy" and "audio" are the same as in f.scene2, while the
		// "sz_fairy" and "yy" skeleton files carry the scene number, so a lookup by key picks the
		// file for this scene.
		data = new JadeAssetInfo[] {
				  new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
				, new JadeAssetInfo("gear1_front_left", "IMAGE", "gear1_front_left.jpg", "", "")
				, new JadeAssetInfo("gear1_front_right", "IMAGE", "gear1_front_right.jpg", "", "")
				, new JadeAssetInfo("gear1_front", "IMAGE", "gear1_front.jpg", "", "")
				, new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c")
				, new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c")
				, new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
				, new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c")
				, new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c")
				, new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c")
				, new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c")
				, new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
