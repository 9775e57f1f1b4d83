/*
 * Declares an empty asset list for the blackout transition under its TYPE key.
 */
package com.obmebex.ai.obteno.game.transition.blackout;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "transition.blackout";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
		};
	}

}
