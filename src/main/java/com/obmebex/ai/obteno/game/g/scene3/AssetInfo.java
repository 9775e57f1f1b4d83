/*
 * Declares the scene 3 asset table: a background image and the Spine skeletons GScene3World looks
 * up by key, including one planet skeleton reused for every planet in the pairing game.
 */
package com.obmebex.ai.obteno.game.g.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * GScene3Game.getAssetType() returns this value.
	 */
	public static String TYPE = "g.scene3";

	public AssetInfo () {
		// The planet entry leaves its last two fields empty while every other skeleton repeats the
		// same two strings; GScene3World builds each planet itself from asset.getSpine3("planet")
		// and hangs it from scene bone slots.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE","bg.jpg", "" , ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bg", "SPINE", "fairy_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sg", "SPINE", "fairy_sg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("lightning", "SPINE", "lightning.skel3", "600c", "400c"),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("planet", "SPINE", "planet.skel3", "", ""),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
