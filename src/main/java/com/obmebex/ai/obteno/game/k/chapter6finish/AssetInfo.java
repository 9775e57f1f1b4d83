/*
 * Declares the five Spine skeleton assets of the chapter-six finish scene. Its TYPE follows the
 * same package-path-with-dots pattern as the other AssetInfo classes.
 */
package com.obmebex.ai.obteno.game.k.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by KChapter6finishGame.getAssetType().
	 */
	public static String TYPE = "k.chapter6finish";
	
	public AssetInfo() {
		// Unlike the other three asset lists, this one puts sz_fairy before scene_fg.
		data = new JadeAssetInfo[] {
	            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
	            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
	            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
	            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
	            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
