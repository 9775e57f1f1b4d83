/*
 * Lists the background image and Spine skeleton files that review game 294 loads, as an array of
 * JadeAssetInfo entries. The static TYPE string is also the name that ReviewGame294Game reports.
 */
package com.obmebex.ai.obteno.game.review.game294;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame294Game.getGameName() returns this value, so changing it changes the type that game
	 * reports.
	 */
	public static String TYPE = "review.game294";

	public AssetInfo() {
		// Each entry gives a key, a kind (IMAGE or SPINE), a file name and two more strings. The
		// image and the three spaceship skeletons leave those two strings empty, while every other
		// skeleton uses the same pair.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_spaceship", "SPINE", "cutscene_spaceship.skel3", "600c", "400c"),
				new JadeAssetInfo("spaceship3", "SPINE", "spaceship3.skel3", "", ""),
				new JadeAssetInfo("spaceship2", "SPINE", "spaceship2.skel3", "", ""),
				new JadeAssetInfo("spaceship1", "SPINE", "spaceship1.skel3", "", ""),
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
