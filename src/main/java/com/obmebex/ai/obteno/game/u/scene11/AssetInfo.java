/*
 * Lists this scene's assets as id, kind, file and two placement fields: a background image and
 * five Spine skeletons. It also names the asset type.
 */
package com.obmebex.ai.obteno.game.u.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by UScene11Game.getAssetType.
	 */
	public static String TYPE = "u.scene11";

	public AssetInfo() {
		super();

		JadeAssetInfo[] assets = {
// 背景图
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
// 场景
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
// 羊羊
			new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
// 小仙女
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
// 前景
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
// 语音
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
		// UScene11World looks up the scene and sz_fairy ids from this list by name with getEntity.
		this.data = assets;
	}
}
