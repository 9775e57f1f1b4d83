/*
 * Registers a single Spine skeleton keyed scene, the only asset ReviewGame55World fetches.
 */
package com.obmebex.ai.obteno.game.review.game55;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game55";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
		};
	}
	
}
