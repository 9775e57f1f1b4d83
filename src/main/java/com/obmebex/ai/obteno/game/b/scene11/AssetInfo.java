/*
 * Declares scene 11's background image and its scene, police_bb and audio skeletons.
 */
package com.obmebex.ai.obteno.game.b.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "b.scene11";

	/**
	 * The scene and audio keys match the prefixes in this package's effect references, such as
	 * "audio.cutscene_1".
	 */
	public AssetInfo() {

		// @formatter:off
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
		// @formatter:on

	}

}
