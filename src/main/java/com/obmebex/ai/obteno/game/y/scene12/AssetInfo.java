/*
 * Declares scene12's resource list, scene_1_bg to scene_3_bg as images and twelve Spine skeletons,
 * together with the TYPE string y.scene12 that identifies this game.
 */
package com.obmebex.ai.obteno.game.y.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源
 *
 */
public class AssetInfo extends JadeAssetInfo {

	/** 游戏类型 */
	public static String TYPE = "y.scene12";

	/**
	 * fairy_sy, fairy_by and audio reuse scene11's file names, while sz_fairy and yy load scene_12
	 * variants; vfx_scorestar is the only skeleton without the 600c and 400c fields.
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
			new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("yoyo", "SPINE", "yoyo.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_yoyo", "SPINE", "word_card_yoyo.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
