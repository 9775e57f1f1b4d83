/*
 * Asset list for scene 35. The constructor fills the inherited data array with one IMAGE row and
 * eleven SPINE rows. Their keys include every name that CScene35World passes to getEntity and
 * getTextureRegion.
 */
package com.obmebex.ai.obteno.game.c.scene35;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene35Game.getAssetType() returns this, tying the game to this asset set.
	 */
	public static String TYPE = "c.scene35";

	public AssetInfo() {
		// CScene35World places the bg image into the "bg" region of the scene_bg skeleton. Every
		// SPINE row shares the values "600c" and "400c". The yy and sz_fairy rows load files
		// specific to scene 35 rather than files named after their keys.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("witch_3", "SPINE", "witch_3.skel3", "600c", "400c"),
				new JadeAssetInfo("witch_2", "SPINE", "witch_2.skel3", "600c", "400c"),
				new JadeAssetInfo("witch_1", "SPINE", "witch_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_35.skel3", "600c", "400c"),
				new JadeAssetInfo("crystal_stone", "SPINE", "crystal_stone.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}

}
