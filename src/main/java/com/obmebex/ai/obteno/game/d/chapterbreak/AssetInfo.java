/*
 * Asset list for the chapter break scene, keyed by TYPE. It is an empty array, not null, so it
 * holds no entries.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "d.chapterbreak";

	public AssetInfo() {
		data = new JadeAssetInfo[] {

		};
	}
}
