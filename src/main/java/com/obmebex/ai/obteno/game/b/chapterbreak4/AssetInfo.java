package com.obmebex.ai.obteno.game.b.chapterbreak4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * This package's game returns this key from getGameName(), so it must stay distinct for each chapter.
	 */
	public static String TYPE = "b.chapterbreak4";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {};
	}

}
