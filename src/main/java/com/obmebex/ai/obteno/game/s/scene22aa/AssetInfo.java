/*
 * Lists the image and Spine skeleton resources for scene s.scene22aa as a fixed table, filled in
 * the constructor. TYPE holds the scene key that SScene22aaGame returns from getAssetType.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "s.scene22aa";

	public AssetInfo() {
		// Each entry gives an asset id, its kind and a file name. Both IMAGE entries load .jpg
		// files and every SPINE entry loads a .skel3 file. The last two fields are either both
		// empty or both set to 600c and 400c.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""), 
			new JadeAssetInfo("scene_bg_bg", "IMAGE", "scene_bg_bg.jpg", "", ""), 
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22aa.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_22aa.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
			new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("fly_drop", "SPINE", "fly_drop.skel3", "", ""),
			new JadeAssetInfo("drop", "SPINE", "drop.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
