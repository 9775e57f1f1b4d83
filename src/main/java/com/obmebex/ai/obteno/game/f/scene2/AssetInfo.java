/*
 * Lists the assets for the f.scene2 scene: one image and five Spine skeletons, each under a short
 * key that other code uses to look it up.
 */
package com.obmebex.ai.obteno.game.f.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene2Game.getAssetType() returns this value, so changing it changes the type that game reports.
	 */
	public static String TYPE = "f.scene2";
	
	public AssetInfo() {
		// FScene2World looks up "bg", "scene", "sz_fairy" and "yy" by these same keys, so renaming
		// a key here needs the matching change there.
		data = new JadeAssetInfo[] {
				  new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
				, new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
				, new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c")
				, new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c")
				, new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c")
				, new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
	
}
