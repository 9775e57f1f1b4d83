package com.obmebex.ai.obteno.game.b.chapterbreak6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * This package's game returns this key from getGameName(), so it must stay distinct for each chapter.
	 */
	public static String TYPE = "b.chapterbreak6";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {};
	}

}
