package com.obmebex.ai.obteno.game.s.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by SQuizGame.getAssetType(); differs from the pronunciation key.
	 */
	public static String TYPE = "s.quiz";

	public AssetInfo() {
		// This quiz declares no assets of its own.
		this.data = new JadeAssetInfo[] {};
	}

}
