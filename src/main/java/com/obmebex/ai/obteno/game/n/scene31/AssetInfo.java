/*
 * Lists the image and Spine resources for scene 31 by key and holds TYPE, the string
 * NScene31Game.getAssetType returns. Compared with scene 30 it has a single image, scene_3_bg, and
 * adds the map and scene_3 Spines.
 */
package com.obmebex.ai.obteno.game.n.scene31;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * NScene31Game.getAssetType() returns this value, so changing it changes the type string reported
	 * for the scene.
	 */
	public static String TYPE = "n.scene31";

	public AssetInfo() {
		// Only sz_fairy and yy name skeleton files with a scene-31 suffix; the other Spine entries
		// use the same file names as scene 30.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sn", "SPINE", "fairy_sn.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bn", "SPINE", "fairy_bn.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_31.skel3", "600c", "400c"),

				//洋洋
				new JadeAssetInfo("yy", "SPINE", "yy_scene_31.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


		};
	}
}
