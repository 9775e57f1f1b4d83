/*
 * Registers the "e.quiz" type key with an empty, non-null asset table.
 */
package com.obmebex.ai.obteno.game.e.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "e.quiz";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {};
	}

}
