/*
 * Declares the five skeleton assets for the chapter-six start scene and the type key that
 * MChapter6startGame.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.m.chapter6start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read on every call to MChapter6startGame.getAssetType, so reassigning it changes that
	 * result.
	 */
	public static String TYPE = "m.chapter6start";

	public AssetInfo() {
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
    };
	}

}
