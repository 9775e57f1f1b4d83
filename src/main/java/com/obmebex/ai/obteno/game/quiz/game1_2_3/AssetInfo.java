/*
 * Registers this quiz's Spine skeletons under the type key TYPE: a "question" board with its two
 * size arguments and a "phonograph" piece with none.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game1_2_3";

	public AssetInfo() {
		super();
		this.data = new JadeAssetInfo[] {
				// question
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),

				new JadeAssetInfo("phonograph", "SPINE", "phonograph.skel3", "", ""),};
	}

}
