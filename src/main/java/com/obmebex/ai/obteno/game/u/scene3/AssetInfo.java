/*
 * Lists the thirteen assets this scene loads: two IMAGE entries and eleven SPINE entries, each
 * keyed by a short name that the scene looks up.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏配置
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * UScene3Game.getAssetType returns this value, which ties the game to this asset list.
	 */
	public static String TYPE = "u.scene3";

	public AssetInfo() {
		// The two images and scene_1_yy_finish_star leave both trailing strings empty, while the
		// other Spine entries share the same pair; the sz_fairy and yy keys differ from their file
		// names.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_yy", "SPINE", "scene_1_yy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("magic_effect", "SPINE", "magic_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_upside_down", "SPINE", "word_card_upside_down.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_yy_finish_star", "SPINE", "scene_1_yy_finish_star.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
