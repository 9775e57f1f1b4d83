/*
 * Registers the images and Spine animations of scene m.scene00b under string keys, which
 * MScene00bWorld uses to fetch entities and texture regions.
 */
package com.obmebex.ai.obteno.game.m.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * MScene00bGame.getAssetType returns this value to name this asset set.
	 */
	public static String TYPE = "m.scene00b";

	public AssetInfo() {
		// onPrepare puts the images bg, sky, wall1_1 and wall2_1 into Spine entities. scene_bg,
		// scene_fg, scene2 and sz_fairy are the entity names it looks up. As in scene 00a, the two
		// trailing strings are the same for every Spine entry.
		data = new JadeAssetInfo[] {
			// 图片资源
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			new JadeAssetInfo("wall1_1", "IMAGE", "wall1_1.jpg", "", ""),
			new JadeAssetInfo("wall2_1", "IMAGE", "wall2_1.jpg", "", ""),
			// 动画资源
			new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
			new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
			new JadeAssetInfo("mirror_mask", "SPINE", "mirror_mask.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
