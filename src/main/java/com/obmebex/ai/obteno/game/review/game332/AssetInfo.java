/*
 * Registers the game 332 asset table, made of fourteen JadeAssetInfo records for images and Spine
 * skeletons, plus the TYPE string that ReviewGame332Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game332;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, so getGameName reports whatever value this holds at call time.
	 */
	public static String TYPE = "review.game332";

	public AssetInfo() {
		super();
		// The eight bubble images have empty file names, and only the two scenes, the hint
		// cutscene and the audio skeleton set the trailing 600c and 400c values.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_2", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_3", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_4", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_5", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_6", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_7", "IMAGE", "", "", ""),
				new JadeAssetInfo("bubble_8", "IMAGE", "", "", ""),
		};
	}
}
