/*
 * Declares the assets for this game: one Spine entry named "scene", which the world fetches with
 * getEntity("scene").
 */
package com.obmebex.ai.obteno.game.review.game105;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame105Game.getGameName returns this value, so it also serves as the game's name.
	 */
	public static String TYPE = "review.game105";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
		};
	}
}
