/*
 * Supplies the asset list for the game whose type string is h.chapter5start; the constructor
 * replaces the inherited data array with five Spine entries.
 */
package com.obmebex.ai.obteno.game.h.chapter5start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * HChapter5startGame.getGameName returns this string as the game type for this chapter start.
	 */
	public static String TYPE = "h.chapter5start";

	public AssetInfo () {
		super();

		// Unlike chapter5finish, scene_fg comes before sz_fairy here; the keys and files otherwise
		// match.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};

	}

}
