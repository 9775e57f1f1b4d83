/*
 * Registers the image and Spine resources of scene m.scene00a under string keys, which
 * MScene00aWorld uses to look up entities and texture regions.
 */
package com.obmebex.ai.obteno.game.m.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "m.scene00a";

	public AssetInfo() {
		// Each entry gives key, kind and file, then two extra strings that are the same for every
		// Spine entry and empty for images.
		data = new JadeAssetInfo[] {
			// 图片资源
			new JadeAssetInfo("bg_mx1", "IMAGE", "bg_mx1.jpg", "", ""),
			new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
			
			// 动画资源
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
