/*
 * Declares the scene's assets as a JadeAssetInfo table made of one background image and a set of
 * Spine skeletons. The world looks up entries by these keys: "bg" for the scene's background
 * region, and "scene", "sz_fairy", "yy" and the two guard entries for getEntity.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * AScene27gGame.getAssetType returns this value.
	 */
	public static String TYPE = "a.scene27g";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {
				// 图片资源
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				// 骨架动画资源
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27g.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27g.skel3", "600c", "400c"),
				new JadeAssetInfo("wood3", "SPINE", "wood3.skel3", "600c", "400c"),
				new JadeAssetInfo("wood2", "SPINE", "wood2.skel3", "600c", "400c"),
				new JadeAssetInfo("wood1", "SPINE", "wood1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
