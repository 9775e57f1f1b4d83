/*
 * Declares the r.chapterbreak game type and an empty asset list.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源列表
 */
public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "r.chapterbreak";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}
}
