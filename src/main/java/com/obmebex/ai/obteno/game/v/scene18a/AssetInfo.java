/*
 * Declares the v.scene18a level resources under the level key TYPE, which
 * VScene18aGame.getAssetType returns: one background image and six Spine skeletons, each given a
 * key, a type and a file name.
 */
package com.obmebex.ai.obteno.game.v.scene18a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * 关卡名字
	 */
	public static String TYPE = "v.scene18a";

	public AssetInfo() {
		// The keys scene, driver, sz_fairy and yy are the names VScene18aWorld.onPrepare looks up
		// with getEntity.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("driver", "SPINE", "driver.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_18a.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18a.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"), 
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")		
				};
	}

}
