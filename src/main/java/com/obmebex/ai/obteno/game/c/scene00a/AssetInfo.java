/*
 * Declares the resource table for scene c.scene00a: three images and six Spine skeletons, each a
 * JadeAssetInfo row with a key, a kind, a file name and two more strings. The keys match the names
 * CScene00aWorld passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.c.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	// 当前场景的资源配置信息.
	public static String TYPE = "c.scene00a";

	public AssetInfo() {
		// Every SPINE row carries the same "600c" and "400c" pair, while the IMAGE rows leave both
		// fields empty.
		data = new JadeAssetInfo[] {

				// @formatter:off

				/** 2d 资源 */

				// 纹理
				new JadeAssetInfo("bg_p1", "IMAGE", "bg_p1.jpg", "", ""),
				new JadeAssetInfo("bg_p2", "IMAGE", "bg_p2.jpg", "", ""),
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

				// 骨骼动画

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                // @formatter:on

		};
	}
}
