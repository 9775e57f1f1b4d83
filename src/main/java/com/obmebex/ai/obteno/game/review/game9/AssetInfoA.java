/*
 * Registers no assets, since the constructor sets data to an empty array; TYPE repeats AssetInfo's
 * key.
 */
package com.obmebex.ai.obteno.game.review.game9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfoA extends JadeAssetInfo {
	public static String TYPE = "review.game9";

	public AssetInfoA() {
		super();
		data = new JadeAssetInfo[]{
			};
	}
}
