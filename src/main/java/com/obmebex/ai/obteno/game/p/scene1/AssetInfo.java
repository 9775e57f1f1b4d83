/*
 * Lists the resources of the p.scene1 scene under the keys that PScene1World looks up. They are
 * tagged with TYPE, which PScene1Game returns as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/** 包含静态资源的类型名称 */
	public static String TYPE = "p.scene1";

	public AssetInfo() {
		// The one IMAGE entry, scene_sky, is put into the scene skeleton's att_sky region. Every
		// SPINE entry shares the same "600c" and "400c" values.
		data = new JadeAssetInfo[] { //
				new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""), //
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), //
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"), //
				new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"), //
				new JadeAssetInfo("rain", "SPINE", "rain.skel3", "600c", "400c"), //
				new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"), //
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //
		};
	}
}
