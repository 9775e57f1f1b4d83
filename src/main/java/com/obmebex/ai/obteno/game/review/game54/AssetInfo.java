/*
 * Registers the asset list for review.game54: four Spine skeletons keyed scene, yy, scene_1 and
 * scene_2, which ReviewGame54World fetches with getEntity by those keys.
 */
package com.obmebex.ai.obteno.game.review.game54;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "review.game54";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
		};
	}
	
}
