/*
 * Declares the asset list for the animation transition under its TYPE key: an empty array, so
 * nothing extra is loaded.
 */
package com.obmebex.ai.obteno.game.transition.animation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "transition.animation";

	public AssetInfo() {
		data = new JadeAssetInfo[0];
	}

}
