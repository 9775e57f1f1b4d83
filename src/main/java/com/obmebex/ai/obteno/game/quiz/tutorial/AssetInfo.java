/*
 * Lists the quiz tutorial's three Spine assets, each loaded from a skel3 file with the same two
 * trailing values.
 */
package com.obmebex.ai.obteno.game.quiz.tutorial;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源列表
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by QuizTutorialGame.getGameName as this game's name.
	 */
	public static String TYPE = "quiz.tutorial";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("cutscene_tutorial", "SPINE", "cutscene_tutorial.skel3", "600c", "400c"),
			
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			

		};
	}
}
