/*
 * Builds the asset table for this game on construction: one level document, two images and
 * fourteen entries of type "SPINE". Each entry is given as a key, a type, a file name and two more
 * strings.
 */
package com.obmebex.ai.obteno.game.review.game250;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame250Game.getAssetType returns this string, so it is the type under which this
	 * table's assets are requested.
	 */
	public static String TYPE = "review.game250";

	public AssetInfo() {
		// Fills the inherited data array. The last two strings of each entry are either both empty
		// or "600c" and "400c", and no key repeats.
		data = new JadeAssetInfo[] {
			
			/* level */
			new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""), 
			
			/* widget */
			new JadeAssetInfo("bg_out", "IMAGE", "bg_out.jpg", "", ""),
			new JadeAssetInfo("coin_icon", "IMAGE", "coin_icon.png", "", ""),
			
			/* actor */
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "", ""),
			new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
			new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
			new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
			new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
			new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "", ""),
			new JadeAssetInfo("cutscene_actor", "SPINE", "cutscene_actor.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("order", "SPINE", "order.skel3", "", ""),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
	}

}
