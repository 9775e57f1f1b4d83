/*
 * Lists this scene's assets as id, kind, file and two placement fields: a background image and
 * seven Spine skeletons, among them a bubble and a word card. It also names the asset type.
 */
package com.obmebex.ai.obteno.game.u.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by UScene13Game.getAssetType.
	 */
	public static String TYPE = "u.scene13";

	public AssetInfo() {
		super();

		JadeAssetInfo[] assets = {
// 背景图
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
// 场景
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
// uncle u
			new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
// 小仙女
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
// 羊羊
			new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
// bubble
			new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
// word card
			new JadeAssetInfo("word_card_underground", "SPINE", "word_card_underground.skel3", "600c", "400c"),
// 语音
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
		// UScene13World binds the single bg image into slots bg_1 to bg_4 of the scene entry. It
		// wraps the yy entry in a YangYangEntity.
		this.data = assets;
	}
}
