/*
 * Names this game type "song.listen" and gives it an empty list of asset entries.
 */
package com.obmebex.ai.obteno.game.song.listen;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "song.listen";

	public AssetInfo() {
		data = new JadeAssetInfo[] {};
	}
}
