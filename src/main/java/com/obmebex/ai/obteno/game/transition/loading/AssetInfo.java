/*
 * Declares the loading transition's assets under the key "transition.loading": a star image and a
 * Spine skeleton registered as "transition".
 */
package com.obmebex.ai.obteno.game.transition.loading;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "transition.loading";

	public AssetInfo () {
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("star", "IMAGE", "star.png", "", ""),
				new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c")
		};
	}
}
