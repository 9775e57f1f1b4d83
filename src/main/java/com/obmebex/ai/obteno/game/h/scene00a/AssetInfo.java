/*
 * Asset table for scene type h.scene00a: two IMAGE textures and four SPINE skeletons, keyed by the
 * names the world fetches them by.
 */
package com.obmebex.ai.obteno.game.h.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息。
 */
public class AssetInfo extends JadeAssetInfo {

	/** 游戏名称 */
	public static String TYPE = "h.scene00a";

	public AssetInfo() {
		super();
		// IMAGE rows leave the last two fields empty, while every SPINE row passes 600c and 400c.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
