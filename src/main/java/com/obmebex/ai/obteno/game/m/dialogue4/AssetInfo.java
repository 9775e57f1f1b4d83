/*
 * Registers this lesson's asset type key, with an empty asset list.
 */
package com.obmebex.ai.obteno.game.m.dialogue4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "m.dialogue4";

	{
		data = new JadeAssetInfo[] {

		};

	}

}
