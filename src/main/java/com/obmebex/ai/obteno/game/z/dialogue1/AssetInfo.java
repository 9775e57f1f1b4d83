/*
 * Declares the dialogue1 asset type key, which ZDialogue1Game returns, and an empty asset list.
 */
package com.obmebex.ai.obteno.game.z.dialogue1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "z.dialogue1";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
