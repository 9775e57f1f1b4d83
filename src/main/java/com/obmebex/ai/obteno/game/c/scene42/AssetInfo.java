/*
 * Declares the scene's assets in the inherited data array, two background images and seven spine
 * files, and holds a public, non-final type key.
 */
package com.obmebex.ai.obteno.game.c.scene42;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * CScene42Game.getGameName() returns this string, so changing it changes the resource type reported for
	 * the whole scene.
	 */
	public static String TYPE = "c.scene42";

	public AssetInfo() {
		// Every spine entry passes the same two trailing values. The keys sz_fairy and yy stay
		// plain, while their file names carry the scene number.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_42.skel3", "600c", "400c"),			
			new JadeAssetInfo("yy", "SPINE", "yy_scene_42.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),	
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),		
			new JadeAssetInfo("word_card_candle", "SPINE", "word_card_candle.skel3", "600c", "400c"),		
			
			
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
