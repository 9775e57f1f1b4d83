/*
 * Declares the resources for scene 24 as a table of JadeAssetInfo entries, stored in the data
 * field inherited from the jade framework base class. TYPE is the key that DScene24Game reports as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.d.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * DScene24Game.getAssetType returns this value. The field is not final, so assigning to it
	 * changes that result.
	 */
	public static String TYPE = "d.scene24";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				new JadeAssetInfo("soap_bubble", "IMAGE", "static.txt/soap_bubble", "", ""),
				new JadeAssetInfo("water", "IMAGE", "static.txt/water", "", ""),
		};
	}
}
