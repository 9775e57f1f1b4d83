/*
 * Registers this lesson's asset type key, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.m.dialogue6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "m.dialogue6";

	{
		data = new JadeAssetInfo[] {

		};

	}

}
