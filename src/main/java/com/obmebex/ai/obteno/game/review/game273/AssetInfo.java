/*
 * Lists the image and Spine assets the game loads, keyed by names the world looks up, such as "bg"
 * and "scene".
 */
package com.obmebex.ai.obteno.game.review.game273;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Serves as the game name that ReviewGame273Game returns.
	 */
	public static String TYPE = "review.game273";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
