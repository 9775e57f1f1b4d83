/*
 * Declares scene 13's assets as fourteen entries: bg and sky as JPG images and twelve Spine
 * skeletons. The two images leave their last two fields empty, and every Spine entry uses the same
 * "600c" and "400c" pair. The characters mskate and securityguard each appear twice, once normal
 * and once as a _big skeleton.
 */
package com.obmebex.ai.obteno.game.k.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KScene13Game.getAssetType returns this key.
	 */
	public static String TYPE = "k.scene13";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene2", "SPINE", "scene2.skel3", "600c", "400c"),
				new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("mskate", "SPINE", "mskate.skel3", "600c", "400c"),
				new JadeAssetInfo("mskate_big", "SPINE", "mskate_big.skel3", "600c", "400c"),
				new JadeAssetInfo("securityguard", "SPINE", "securityguard.skel3", "600c", "400c"),
				new JadeAssetInfo("securityguard_big", "SPINE", "securityguard_big.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("box", "SPINE", "box.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}
}
