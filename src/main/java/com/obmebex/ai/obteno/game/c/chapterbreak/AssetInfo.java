/*
 * Gives the chapter break an empty asset list under the key in TYPE.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "c.chapterbreak";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[]{
		};
	}
}
