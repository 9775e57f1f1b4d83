/*
 * Declares the single Spine skeleton the curtain transition loads, under the name transition that
 * the world looks up.
 */
package com.obmebex.ai.obteno.game.transition.curtain;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "transition.curtain";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"),
		};
	}
}
