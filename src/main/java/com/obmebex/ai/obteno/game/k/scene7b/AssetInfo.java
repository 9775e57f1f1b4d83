/*
 * Lists the assets of scene 7b in the same form as scene 7a: one IMAGE, sky, and ten SPINE
 * skeletons loaded from .skel3 files. Compared with 7a it has no bg_all, scene_1, sz_back,
 * securityguard or cover, and it adds bubble1.
 */
package com.obmebex.ai.obteno.game.k.scene7b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KScene7bGame.getAssetType returns this value, which links that game to this list.
	 */
	public static String TYPE = "k.scene7b";
	
	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

				new JadeAssetInfo("kid1", "SPINE", "kid1.skel3", "600c", "400c"),

				new JadeAssetInfo("kid2", "SPINE", "kid2.skel3", "600c", "400c"),

				new JadeAssetInfo("kid3", "SPINE", "kid3.skel3", "600c", "400c"),

				new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),

				// 精灵
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7b.skel3", "600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy_scene_7b.skel3","600c", "400c"),

				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
