/*
 * Declares the two Spine skeletons this quiz loads, "question" and "card", under the type key that
 * the game class returns.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "quiz.game1_3_2";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
				new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
		};
	}
}
