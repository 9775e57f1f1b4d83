/*
 * Registers the two Spine skeletons this quiz type loads: the question board, which gets size
 * values, and the card, which gets none.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * The game's getAssetType returns this key, which ties the game to this table.
	 */
	public static String TYPE = "quiz.game1_7_8";
	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),
				new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
		};
	}
}
