/*
 * Lists the assets scene 27da loads: one sky image and ten spine skeletons. Each JadeAssetInfo
 * holds a name, a kind, a file and two more strings. The names are the ones AScene27daWorld looks
 * up, such as scene_1_bg, sz_fairy and yy, and it reads the image through scene_1_bg_sky.
 */
package com.obmebex.ai.obteno.game.a.scene27da;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Same value AScene27daGame.getAssetType returns; the field is public and not final, so any
	 * code can reassign it.
	 */
	public static String TYPE = "a.scene27da";
	
	
	public AssetInfo() {
		super();
		// The comma after the last element is legal Java and adds no empty entry, so the array
		// holds exactly eleven items.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a/scene_1_bg_sky.jpg", "", "")
			,
			new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c")
			,
			new JadeAssetInfo("spirit_forward", "SPINE", "spirit_forward.skel3", "600c", "400c")
			,
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26b.skel3", "600c", "400c")
			,
			new JadeAssetInfo("yy", "SPINE", "yy_scene_26b.skel3", "600c", "400c")
			,
			new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c")
			,
			new JadeAssetInfo("tool", "SPINE", "tool.skel3", "600c", "400c")
			,
			new JadeAssetInfo("spirit_forward2", "SPINE", "spirit_forward2.skel3", "600c", "400c")
			,
			new JadeAssetInfo("scene_1_fg_2", "SPINE", "scene_1_fg_2.skel3", "600c", "400c")
			,
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c")
			,
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
			, 
		};
	}


}
