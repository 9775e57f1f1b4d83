/*
 * Lists scene 10's assets, a background image and Spine skeletons, each under a name that
 * OScene10World looks up; TYPE is the string OScene10Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.o.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		// The bg image leaves its last two fields empty, while every Spine entry here carries 600c
		// and 400c.
		data = new JadeAssetInfo[] {
				/** 背景 */
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				/** 场景 */
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c"),
				/** 洋洋 */
				new JadeAssetInfo("yy", "SPINE", "yy_scene_10.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

	public static String TYPE = "o.scene10";

}
