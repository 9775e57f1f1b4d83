/*
 * Lists the image and Spine skeleton files this scene needs under string keys, and holds the type
 * string that WScene9aGame reports as its game name.
 */
package com.obmebex.ai.obteno.game.w.scene9a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * WScene9aGame.getGameName returns this value, so changing it changes the name that game
	 * reports.
	 */
	static public String TYPE = "w.scene9a";

	public AssetInfo() {
		// WScene9aWorld.onPrepare looks up these keys: "sky" and "ground" are placed as texture
		// regions into the "scene" skeleton, and "scene" and "sz_fairy" are fetched with
		// getEntity.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
				
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				
				new JadeAssetInfo("scene", "SPINE", "scene.skel3" , "600c", "400c"),
				
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9a.skel3" , "600c", "400c"),
				
				new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3" , "600c", "400c"),
				
				new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3" , "600c", "400c"),
				
				new JadeAssetInfo("yy", "SPINE", "yy_scene_9a.skel3" , "600c", "400c"),
				
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3" , "600c", "400c"),
				
				new JadeAssetInfo("audio", "SPINE", "audio.skel3" , "600c", "400c"),
		};
	}
}
