/*
 * Declares the s.dialogue6 asset type key, which SDialogue6Game returns, and an empty asset list.
 */
package com.obmebex.ai.obteno.game.s.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "s.dialogue6";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {

		};
	}
}
