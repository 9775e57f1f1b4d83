/*
 * Registers one Spine skeleton under the key question, loaded from question.skel3, for the asset
 * type named by TYPE.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The Game class returns this value from getAssetType, which links the game to this asset
	 * table.
	 */
	public static String TYPE = "quiz.game4_12_8";

	public AssetInfo() {
		data = new JadeAssetInfo[]{

				new JadeAssetInfo("question", "SPINE", "question.skel3", "600c", "400c"),

		};
	}

}
