/*
 * Declares the five Spine skeleton assets of the chapter-four start scene. Each entry has a key,
 * the type "SPINE", a .skel3 file named after that key, and the same two size strings.
 */
package com.obmebex.ai.obteno.game.k.chapter4start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by KChapter4startGame.getAssetType(); it matches this package's path written with dots.
	 */
	public static String TYPE = "k.chapter4start";
	
	public AssetInfo() {
		// This assignment replaces whatever the parent constructor left in the inherited data
		// field.
		data = new JadeAssetInfo[] {
	            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
	            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
	            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
	            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
	            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
