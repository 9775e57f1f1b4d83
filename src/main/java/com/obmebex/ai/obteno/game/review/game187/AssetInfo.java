/*
 * Lists the image and Spine skeleton assets for game187 by name, and exposes the key that the game
 * class reports as its name.
 */
package com.obmebex.ai.obteno.game.review.game187;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame187Game.getGameName() returns this key, which ties the game to this asset set.
	 */
	public static String TYPE = "review.game187";
    
	public AssetInfo () {
		// Thirteen entries, and only bg is an IMAGE. The scene, the three cutscenes, cover and
		// audio give 600c and 400c in their last two fields, while the five iguana colours and
		// food leave both fields empty.
		this.data = new JadeAssetInfo [] {
	    	new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
	    	new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_iguana_green", "SPINE", "cutscene_iguana_green.skel3", "600c", "400c"), // 绿
			new JadeAssetInfo("cutscene_food", "SPINE", "cutscene_food.skel3", "600c", "400c"), // 饭饭
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

			new JadeAssetInfo("iguana_yellow", "SPINE", "iguana_yellow.skel3", "", ""),
            new JadeAssetInfo("iguana_red", "SPINE", "iguana_red.skel3", "", ""),
			new JadeAssetInfo("iguana_indigo", "SPINE", "iguana_indigo.skel3", "", ""),
			new JadeAssetInfo("iguana_blue", "SPINE", "iguana_blue.skel3", "", ""),
			new JadeAssetInfo("iguana_green", "SPINE", "iguana_green.skel3", "", ""),
			new JadeAssetInfo("food", "SPINE", "food.skel3", "", ""),

            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
		
	}
    
}
