/*
 * Lists the images and Spine skeletons for the review.game103 activity, each with an id, a kind, a
 * file name and two extra fields. Only the scene, cutscene_hint, intro and audio skeletons fill
 * those fields, each with 600c and 400c.
 */
package com.obmebex.ai.obteno.game.review.game103;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public and not final. ReviewGame103Game.getGameName returns this value, so changing it
	 * changes the game's name.
	 */
	public static String TYPE = "review.game103";

	public AssetInfo() {
		super();

		// Assigned after super(), so this table replaces any value the superclass constructor set
		// for data.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("bg_p1", "IMAGE", "bg_p1.jpg", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c",
						"400c"),

				new JadeAssetInfo("cutscene_hint", "SPINE",
						"cutscene_hint.skel3", "600c", "400c"),

				new JadeAssetInfo("bear_4", "SPINE", "bear_4.skel3", "", ""),

				new JadeAssetInfo("bear_3", "SPINE", "bear_3.skel3", "", ""),

				new JadeAssetInfo("bear_2", "SPINE", "bear_2.skel3", "", ""),

				new JadeAssetInfo("bear_1", "SPINE", "bear_1.skel3", "", ""),

				new JadeAssetInfo("cat_6", "SPINE", "cat_6.skel3", "", ""),

				new JadeAssetInfo("cat_5", "SPINE", "cat_5.skel3", "", ""),

				new JadeAssetInfo("cat_4", "SPINE", "cat_4.skel3", "", ""),

				new JadeAssetInfo("cat_3", "SPINE", "cat_3.skel3", "", ""),

				new JadeAssetInfo("cat_2", "SPINE", "cat_2.skel3", "", ""),

				new JadeAssetInfo("cat_1", "SPINE", "cat_1.skel3", "", ""),

				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),

				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c",
						"400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c",
						"400c")

		};
	}
}
