/*
 * Declares the asset table for the "y.scene15" game: two images and six Spine skeletons, each
 * keyed by the name the world looks up, such as "bg", "gradient", "right" and "wrong".
 */
package com.obmebex.ai.obteno.game.y.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * 游戏名称
	 */
	public static String TYPE = "y.scene15";

	public AssetInfo() {
		data = new JadeAssetInfo[] { //
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), //
				new JadeAssetInfo("gradient", "IMAGE", "gradient.png", "", ""), //
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), //
				new JadeAssetInfo("hud", "SPINE", "hud.skel3", "600c", "400c"), //
				new JadeAssetInfo("right", "SPINE", "right.skel3", "", ""), //
				new JadeAssetInfo("wrong", "SPINE", "wrong.skel3", "", ""), //
				new JadeAssetInfo("well_done", "SPINE", "well_done.skel3", "600c", "400c"), //
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //
		};
	}
}
