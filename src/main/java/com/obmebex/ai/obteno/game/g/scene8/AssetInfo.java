package com.obmebex.ai.obteno.game.g.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * getAssetType returns this value, so it ties the game to this scene. The field is static but
	 * not final, so reassigning it changes what every later call returns.
	 */
	public static String TYPE = "g.scene8";
	
	public AssetInfo() {
		// The two IMAGE entries leave the last two fields empty. Every SPINE entry uses the same
		// "600c" and "400c" pair.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
			new JadeAssetInfo("grape_fairy", "SPINE", "grape_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"),
			new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
    }
}
