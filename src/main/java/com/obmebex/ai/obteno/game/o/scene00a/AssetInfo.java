/*
 * Lists the image and Spine skeleton assets for the first title scene, each under a key that the
 * world later looks up by name.
 */
package com.obmebex.ai.obteno.game.o.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * OScene00aGame.getAssetType returns this key, which ties the game to this asset list.
	 */
	public static String TYPE = "o.scene00a";

	public AssetInfo() {
		// The "sky" image is later set as a region on the "scene" skeleton, and "scene" and
		// "sz_fairy" are fetched by these keys in onPrepare.
		this.data = new JadeAssetInfo[] { 
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""), 
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"), 
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")  
				};
	}

}
