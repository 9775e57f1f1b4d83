/*
 * Registers the two Spine skeletons this card quiz loads, the question layout and the card, under
 * the type key below.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game5_1_1";

	public AssetInfo () {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
				new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),

		};
	}

}
