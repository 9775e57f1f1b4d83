/*
 * Lists this game's single Spine asset, the skeleton keyed "scene".
 */
package com.obmebex.ai.obteno.game.review.game45;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame45Game returns this key as its game name.
	 */
	public static String TYPE = "review.game45";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

		};
	}

}
