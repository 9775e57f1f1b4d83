/*
 * Lists the three scene background images and the Spine skeletons that review game 295 loads, as
 * JadeAssetInfo entries. TYPE is the name that ReviewGame295Game reports.
 */
package com.obmebex.ai.obteno.game.review.game295;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame295Game.getGameName() returns this value, so changing it changes the type that game
	 * reports.
	 */
	public static String TYPE = "review.game295";

	public AssetInfo() {
		// Entries are key, kind, file name and two more strings. The IMAGE backgrounds and the
		// scene_1_bs, scene_1_ss, scene_1_other and scene_2_wrong_effect skeletons leave the last
		// two strings empty, while every other skeleton shares the same pair. The key audio names
		// a Spine file, not a sound file.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
				new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_bs", "SPINE", "scene_1_bs.skel3", "", ""),
				new JadeAssetInfo("scene_1_ss", "SPINE", "scene_1_ss.skel3", "", ""),
				new JadeAssetInfo("scene_1_other", "SPINE", "scene_1_other.skel3", "", ""),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2_wrong_effect", "SPINE", "scene_2_wrong_effect.skel3", "", ""),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
