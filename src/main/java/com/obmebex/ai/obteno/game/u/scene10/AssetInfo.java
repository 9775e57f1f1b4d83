/*
 * Lists the assets of this scene as id, kind, file and two placement fields, and names the scene's
 * asset type.
 */
package com.obmebex.ai.obteno.game.u.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by UScene10Game.getAssetType.
	 */
	public static String TYPE = "u.scene10";

	public AssetInfo() {
		super();

		JadeAssetInfo[] assets = {
// 背景图
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
// 场景
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
// 语音
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
		this.data = assets;
	}
}
