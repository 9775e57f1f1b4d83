/*
 * Registers the question spine and the card spine, which the world creates once per choice, under
 * this quiz's type key.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game2_2_3";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

			// 题目
			new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
			new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),

		};
	}

}
