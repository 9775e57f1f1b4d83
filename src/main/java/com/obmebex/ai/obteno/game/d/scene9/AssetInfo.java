/*
 * Lists what scene 9 loads: the "bg" image and Spine skeletons for the scene background, book,
 * fairy, yy, dog and audio, each Spine entry using the same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.d.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * DScene9Game.getAssetType returns this key to pick this asset list.
	 */
	public static String TYPE = "d.scene9";
	
	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {
						
			// 背景
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			
			// 书
			new JadeAssetInfo("book", "SPINE", "book.skel3", "600c", "400c"),
			
			// 仙子
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
			new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
	}

}
