/*
 * Gives this lesson its type key, q.dialogue7, and an empty extra-asset table.
 */
package com.obmebex.ai.obteno.game.q.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.dialogue7";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
