/*
 * Registers only the "question" Spine skeleton, with its two size arguments, under this quiz's
 * type key.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game1_2_4";

	public AssetInfo() {
		super();
		this.data = new JadeAssetInfo[] {
				// question
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
				};
	}

}
