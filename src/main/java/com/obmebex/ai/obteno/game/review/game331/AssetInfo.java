/*
 * Declares the image and Spine assets for this review game under one shared type string, so the
 * engine can find each file by its name.
 */
package com.obmebex.ai.obteno.game.review.game331;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame331Game.getAssetType() returns this string, so the game and this asset table always
	 * report the same type.
	 */
	public static String TYPE = "review.game331";

	public AssetInfo() {
		// Each entry gives a name, a kind, a file and two placement values. Most Spine entries
		// share the same pair, while bottle_icon and bottle leave both empty.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bottle_icon", "IMAGE", "bottle_icon.png", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

			new JadeAssetInfo("cutscene_bottle_blue", "SPINE", "cutscene_bottle_blue.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_bottle_yellow", "SPINE", "cutscene_bottle_yellow.skel3", "600c", "400c"),

			new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "", ""),

			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
