/*
 * Declares the five Spine assets of the chapter-six finish scene, plus the type key that
 * MChapter6finishGame.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.m.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * MChapter6finishGame.getAssetType reads this static field on every call.
	 */
	public static String TYPE = "m.chapter6finish";

	public AssetInfo() {

		// Five SPINE entries, each naming a .skel3 file of the same stem, all with 600c and 400c;
		// sz_fairy is listed before scene_fg.
		data = new JadeAssetInfo[] {

			// spine
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


		};

	}
}
