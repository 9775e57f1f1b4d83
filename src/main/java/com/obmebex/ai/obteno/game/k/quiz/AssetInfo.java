package com.obmebex.ai.obteno.game.k.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KQuizGame.getAssetType() returns this; it differs from "k.pronunciation" in the other package.
	 */
	public static String TYPE = "k.quiz";

	public AssetInfo() {
		// K 测验
		data = new JadeAssetInfo[] {};
	}

}
