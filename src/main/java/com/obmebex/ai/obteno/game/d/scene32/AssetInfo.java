/*
 * Lists the files scene 32 loads: one IMAGE and eight SPINE skeletons. DScene32World looks
 * entities up by these keys (scene_bg, yy and so on), and DScene32Game reports TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.d.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "d.scene32";
	
	public AssetInfo() {
		// Every SPINE entry has the same fourth and fifth fields, while the IMAGE leaves both
		// empty. That image, scene_bg_1, is drawn into scene_bg's att_bg attachment in onPrepare.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
			new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),
			new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
