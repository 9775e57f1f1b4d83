/*
 * Lists the five Spine skeleton assets the chapter-seven start scene uses, each given a key, the
 * SPINE type, a .skel3 file and the same pair of string arguments.
 */
package com.obmebex.ai.obteno.game.i.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The game class returns this value as its game name, tying the game to this list.
	 */
	public static String TYPE = "i.chapter7start";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
