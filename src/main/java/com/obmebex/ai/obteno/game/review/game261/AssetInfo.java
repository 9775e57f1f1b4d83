/*
 * Declares the asset list for game 261: a static type key plus a constructor that fills the
 * inherited data array with one JadeAssetInfo per image or Spine skeleton file. Each entry gives a
 * key, a kind, a file name and two further strings that are either both empty or "600c" and
 * "400c".
 */
package com.obmebex.ai.obteno.game.review.game261;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Game261
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame261Game.getAssetType returns this string, which is how the game entry reports
	 * which asset type it uses.
	 */
	public static String TYPE = "review.game261";

	public AssetInfo() {
		// Only "pizza_icon" is an IMAGE; every other entry is a SPINE skeleton with a .skel3 file
		// whose name matches its key, and all keys in the list are distinct.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("pizza_icon", "IMAGE", "pizza_icon.png", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("table_pizza", "SPINE", "table_pizza.skel3", "", ""),
				new JadeAssetInfo("oven_pizza", "SPINE", "oven_pizza.skel3", "", ""),
				new JadeAssetInfo("oven", "SPINE", "oven.skel3", "", ""),
				new JadeAssetInfo("box_pizza", "SPINE", "box_pizza.skel3", "", ""),
				new JadeAssetInfo("order", "SPINE", "order.skel3", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "", ""),
				new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "", ""),
				new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "", ""),
				new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "", ""),
				new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "", ""),
				new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
