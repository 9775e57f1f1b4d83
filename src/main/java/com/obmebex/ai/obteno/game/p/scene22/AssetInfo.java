/*
 * Lists this scene's single background image and its Spine skeletons. The constructor fills the
 * inherited data array with records of id, type tag, file name and two further strings, in the
 * same layout as the scene21 table.
 */
package com.obmebex.ai.obteno.game.p.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源定义
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * PScene22Game.getAssetType() returns this value. The field is static but not final, so reassigning it
	 * changes what getAssetType() reports.
	 */
	public static String TYPE = "p.scene22";

	public AssetInfo() {
		// sz_fairy and yy keep the same ids as in scene21 but point at _scene_22 skeleton files,
		// so each id names a different file in each package's table.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
			new JadeAssetInfo("peacock", "SPINE", "peacock.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_pizza", "SPINE", "word_card_pizza.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
