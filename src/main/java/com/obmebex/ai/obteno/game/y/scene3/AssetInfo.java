/*
 * Lists this scene's two background images and three Spine skeletons, each under the name that
 * world code looks up.
 */
package com.obmebex.ai.obteno.game.y.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * YScene3Game.getAssetType returns this as the scene's asset type.
	 */
	public static String TYPE = "y.scene3";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("game_bg", "IMAGE", "game_bg.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_stamp", "SPINE", "scene_stamp.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
