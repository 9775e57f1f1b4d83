/*
 * Declares the s.dialogue7 asset type key, which SDialogue7Game returns, and an empty asset list.
 */
package com.obmebex.ai.obteno.game.s.dialogue7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "s.dialogue7";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {

		};
	}
}
