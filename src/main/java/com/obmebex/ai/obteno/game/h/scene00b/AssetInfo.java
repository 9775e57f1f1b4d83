/*
 * Asset table for scene type h.scene00b: two background IMAGE textures and five SPINE skeletons.
 */
package com.obmebex.ai.obteno.game.h.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息。
 */
public class AssetInfo extends JadeAssetInfo {

	/** 游戏名称 */
	public static String TYPE = "h.scene00b";

	public AssetInfo() {
		super();
		// The world draws bg1 into the bg region of scene_1 and bg2 into that of scene_2; each
		// SPINE row passes 600c and 400c.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
