/*
 * Lists the assets loaded for scene 14: one IMAGE entry and ten SPINE skeleton entries. TYPE names
 * this asset group.
 */
package com.obmebex.ai.obteno.game.h.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Object Info
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * HScene14Game.getAssetType returns this key.
	 */
	public static String TYPE = "h.scene14";

	public AssetInfo() {
		// HScene14World reads the sky image with getTextureRegion and binds it into the scene_bg
		// skeleton. Every SPINE entry here shares the same 600c and 400c values.
		data = new JadeAssetInfo[] { new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
				new JadeAssetInfo("bh_horse", "SPINE", "bh_horse.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_horse", "SPINE", "yy_horse.skel3", "600c", "400c"),
				new JadeAssetInfo("sh_horse", "SPINE", "sh_horse.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

		};
	}
}
