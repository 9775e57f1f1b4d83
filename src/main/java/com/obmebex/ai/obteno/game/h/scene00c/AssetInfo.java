/*
 * Asset table for scene type h.scene00c: four IMAGE textures and seven SPINE skeletons, among them
 * scene_fg and magic_wand next to the sz_fairy and yy characters.
 */
package com.obmebex.ai.obteno.game.h.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源信息。
 */
public class AssetInfo extends JadeAssetInfo {

	/** 游戏名称 */
	public static String TYPE = "h.scene00c";

	public AssetInfo() {
		super();
		// Every SPINE row passes 600c and 400c, while the four IMAGE rows leave those fields
		// empty; the sz_fairy and yy files carry the 00c scene suffix.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
			new JadeAssetInfo("sky_1", "IMAGE", "sky_1.jpg", "", ""),
			new JadeAssetInfo("sky_2", "IMAGE", "sky_2.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
