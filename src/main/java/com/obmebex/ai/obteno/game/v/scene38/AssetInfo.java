/*
 * Lists the assets scene 38 loads: one background image and five Spine skeletons, each given the
 * same two position strings. VScene38World looks these up by key, such as "scene", "sz_fairy" and
 * "yy".
 */
package com.obmebex.ai.obteno.game.v.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * VScene38Game.getAssetType returns this value, which links the game to this asset list.
	 */
	public static String TYPE = "v.scene38";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[]{
				// bg
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				// scene
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				// fairy
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),

				// yangyang
				new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),

				// scene fg
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

				// audio
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
