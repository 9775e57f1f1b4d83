/*
 * Lists the assets the scene loads: each entry gives a key, a kind (IMAGE or SPINE), a file name
 * and two more fields. UScene5World looks up several keys by name, such as scene, scene_1,
 * scene_bg, scene_1_bg, sz_fairy and yy.
 */
package com.obmebex.ai.obteno.game.u.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * UScene5Game.getAssetType returns this value, which ties the game to this asset table.
	 */
	public static String TYPE = "u.scene5";

	public AssetInfo () {
		super();

		data = new JadeAssetInfo[] {

				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
		};
	}
}
