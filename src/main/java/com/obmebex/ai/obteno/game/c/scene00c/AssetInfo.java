/*
 * Resource table for scene c.scene00c: four background images and thirteen Spine skeletons.
 * CScene00cWorld maps each image onto a region named bg of a different skeleton: bg to scene_bg,
 * bg2 to scene_2, bg3 to scene_3 and bg4 to scene_4.
 */
package com.obmebex.ai.obteno.game.c.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is the string CScene00cGame returns as its asset type, so it must stay "c.scene00c".
 */
public class AssetInfo extends JadeAssetInfo {
	// 当前场景的资源配置信息.
	public static String TYPE = "c.scene00c";

	/**
	 * The bubble1 to bubble3 skeletons each get their own row, and the world hides only bubble3 at
	 * preparation time.
	 */
	public AssetInfo() {
		// Every SPINE row carries the same "600c" and "400c" pair as in scenes 00a and 00b, while
		// the IMAGE rows leave both fields empty.
		data = new JadeAssetInfo[] {

				// @formatter:off

				/** 2d 资源 */

				// 纹理
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
				new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),

				// 骨骼动画
			new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("cat_front", "SPINE", "cat_front.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                // @formatter:on

		};
	}
}
