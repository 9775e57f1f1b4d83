/*
 * Declares the asset list for review.game31: one JPG background, Spine scene and actor skeletons,
 * a number skeleton and four PNG weapon images. Each is registered by key with its kind, its file
 * name and two more strings, all passed to JadeAssetInfo as written.
 */
package com.obmebex.ai.obteno.game.review.game31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame31Game.getAssetType returns this value, so changing it changes the type that game
	 * reports.
	 */
	public static String TYPE = "review.game31";

	public AssetInfo() {
		// Holds 15 entries. Each numbered key is one above the brace index in its file name, so
		// actor_upper_3 uses {2}. scene_number passes empty strings for its last two arguments.
		data = new JadeAssetInfo[] {

				// 背景图
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c",
						"400c"),
				// 背景动画
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c",
						"400c"),
				new JadeAssetInfo("actor_lower_1", "SPINE",
						"actor_lower_{0}.skel3", "133c", "400c"),
				new JadeAssetInfo("actor_lower_2", "SPINE",
						"actor_lower_{1}.skel3", "392c", "335c"),
				new JadeAssetInfo("actor_lower_3", "SPINE",
						"actor_lower_{2}.skel3", "743c", "335c"),
				new JadeAssetInfo("actor_lower_4", "SPINE",
						"actor_lower_{3}.skel3", "1088.5c", "400c"),

				new JadeAssetInfo("actor_upper_1", "SPINE",
						"actor_upper_{0}.skel3", "203.5c", "680c"),
				new JadeAssetInfo("actor_upper_2", "SPINE",
						"actor_upper_{1}.skel3", "478c", "680c"),
				new JadeAssetInfo("actor_upper_3", "SPINE",
						"actor_upper_{2}.skel3", "769c", "680c"),
				new JadeAssetInfo("actor_upper_4", "SPINE",
						"actor_upper_{3}.skel3", "1041.5c", "680c"),
				new JadeAssetInfo("scene_number", "SPINE", "scene_number.skel3","", ""),
				new JadeAssetInfo("scene2_weapon_upper_1", "IMAGE", "scene2_weapon_upper_{0}.png", "182.5c",
						"757c"),
				new JadeAssetInfo("scene2_weapon_upper_2", "IMAGE", "scene2_weapon_upper_{1}.png", "461.5c",
						"757c"),
				new JadeAssetInfo("scene2_weapon_upper_3", "IMAGE", "scene2_weapon_upper_{2}.png", "739.5c",
						"757c"),
				new JadeAssetInfo("scene2_weapon_upper_4", "IMAGE", "scene2_weapon_upper_{3}.png", "1018.5c",
						"757c")

		};
	}
}
