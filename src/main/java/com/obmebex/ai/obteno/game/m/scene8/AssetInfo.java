/*
 * Lists the image and Spine assets for scene 8 under the asset type key "m.scene8", which
 * MScene8Game returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.m.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
		
	public static String TYPE = "m.scene8";
	
	public AssetInfo() {
		// Fills the inherited data array. MScene8World looks up entities by these first-field
		// names, and it pulls bg1 and bg2 as texture regions into the two Spine backgrounds.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
	}
}
