/*
 * Asset table for the c.chapter1finish game: the type string reported as its game name and five
 * Spine skeleton files, each registered under a key with the same position values.
 */
package com.obmebex.ai.obteno.game.c.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by CChapter1finishGame.getGameName as this game's type.
	 */
	static public String TYPE = "c.chapter1finish";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
