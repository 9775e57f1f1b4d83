/*
 * Lists the image and Spine animation files for the game292 review game as asset entries, and
 * holds the type key that ReviewGame292Game returns as its game name.
 */
package com.obmebex.ai.obteno.game.review.game292;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by ReviewGame292Game.getGameName, so changing this value changes the name the game
	 * reports.
	 */
	public static String TYPE = "review.game292";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_question", "SPINE", "cutscene_question.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("countdown", "SPINE", "countdown.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
