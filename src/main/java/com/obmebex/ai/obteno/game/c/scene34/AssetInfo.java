/*
 * Lists the scene 34 assets under the key c.scene34: two IMAGE backgrounds and fifteen SPINE
 * entries, each with a key, a type, a file name and two more fields. CScene34Game reads TYPE from
 * this class, not from the scene 33 class of the same name.
 */
package com.obmebex.ai.obteno.game.c.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, and the scene 34 game returns its value at call time.
	 */
	public static String TYPE = "c.scene34";
	
	public AssetInfo() {
		// Replaces the inherited data array; bg1, bg2, block and vfx_word leave the last two
		// fields empty, and the rest use 600c and 400c.
		data = new JadeAssetInfo[] {

				// bg相关
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

				// scene相关
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("crystal_fairy", "SPINE", "crystal_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("crystal_stone", "SPINE", "crystal_stone.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

				// cutscene相关
				new JadeAssetInfo("cutscene_block", "SPINE", "cutscene_block.skel3", "600c", "400c"),
				new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
				new JadeAssetInfo("crystal_fairy_topview", "SPINE", "crystal_fairy_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_topview", "SPINE", "sz_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_topview", "SPINE", "yy_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_crystal", "SPINE", "word_card_crystal.skel3", "600c","400c"),
				
				// 通用star, vfx
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c")
				};
	}

}
