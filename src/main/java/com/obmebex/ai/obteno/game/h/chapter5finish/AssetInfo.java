/*
 * Supplies the asset list for the game whose type string is h.chapter5finish; the constructor
 * replaces the inherited data array with five Spine entries.
 */
package com.obmebex.ai.obteno.game.h.chapter5finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * HChapter5finishGame.getGameName returns this value, so changing it changes the reported game
	 * type.
	 */
	public static String TYPE = "h.chapter5finish";

	public AssetInfo () {
		super();

		// Here sz_fairy comes before scene_fg, and all five entries share the same last two
		// arguments, 600c and 400c.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};

	}

}
