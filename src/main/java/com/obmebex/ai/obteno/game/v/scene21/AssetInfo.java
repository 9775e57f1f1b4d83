/*
 * Declares scene 21's assets as key, type tag and file entries, and the v.scene21 asset type
 * returned by VScene21Game.getAssetType.
 */
package com.obmebex.ai.obteno.game.v.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public static String TYPE = "v.scene21";

	public AssetInfo() {
		// VScene21World looks up sky, scene, fairy_bv, fairy_sv, sz_fairy and yy by these keys;
		// sky is the only IMAGE entry and goes into the scene's sky region.
		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bv", "SPINE", "fairy_bv.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sv", "SPINE", "fairy_sv.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mask", "SPINE", "scene_mask.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_box", "SPINE", "scene_box.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
