/*
 * Lists the scene 33 assets under the key c.scene33: one IMAGE entry and fourteen SPINE entries,
 * each with a key, a type, a file name and two more fields, and CScene33Game reports TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.c.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, so it can be reassigned, and CScene33Game.getAssetType returns
	 * whatever it holds at call time.
	 */
	public static String TYPE = "c.scene33";
	
	public AssetInfo() {
		// Replaces the inherited data array; bg, gem, vfx_explode and vfx_word leave the last two
		// fields empty, while every other entry uses 600c and 400c.
		data = new JadeAssetInfo[] { 
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				// scene相关
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mask", "SPINE", "scene_mask.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_2_game", "SPINE", "scene_2_game.skel3", "600c", "400c"),

				// cutscene相关
				new JadeAssetInfo("cutscene_gameshow1", "SPINE", "cutscene_gameshow1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_gameshow2", "SPINE", "cutscene_gameshow2.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_explode", "SPINE", "cutscene_explode.skel3", "600c", "400c"),
				
				// 游戏所需文件
				new JadeAssetInfo("gem", "SPINE", "gem.skel3", "", ""),
				new JadeAssetInfo("vfx_explode", "SPINE", "vfx_explode.skel3", "", ""),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c","400c"),				
				
				// 通用star, vfx
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c"),
	};
	}
}
