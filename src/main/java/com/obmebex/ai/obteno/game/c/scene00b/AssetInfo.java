/*
 * Resource table for scene c.scene00b: one background image and five Spine skeletons, with the
 * same extra string pair on every skeleton row as scene 00a.
 */
package com.obmebex.ai.obteno.game.c.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	// 当前场景的资源配置信息.
	public static String TYPE = "c.scene00b";

	public AssetInfo() {
		// CScene00bWorld draws the bg image into the region of the same name on the scene
		// skeleton, so renaming either key breaks that lookup.
		data = new JadeAssetInfo[] {

				// @formatter:off

				/** 2d 资源 */

				// 纹理
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				// 骨骼动画
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                // @formatter:on

		};
	}
}
