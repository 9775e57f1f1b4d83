/*
 * Gives this lesson its type key, q.dialogue6, and an empty extra-asset table.
 */
package com.obmebex.ai.obteno.game.q.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "q.dialogue6";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
