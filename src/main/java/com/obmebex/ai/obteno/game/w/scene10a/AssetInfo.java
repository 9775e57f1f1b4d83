/*
 * Declares the scene's asset list: one background image entry and five spine skeleton entries,
 * each a JadeAssetInfo row that takes a key, a kind, a file name and two more fields.
 */
package com.obmebex.ai.obteno.game.w.scene10a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源描述，该文件定义了每个game的资源列表
 *
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned by WScene10aGame.getGameName(). The asset list below is registered under this key.
	 */
	public static String TYPE = "w.scene10a";

	public AssetInfo() {
		// The keys "scene", "bird" and "witch", and the image "bg", are the names WScene10aWorld
		// looks up in onPrepare.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),
				new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
