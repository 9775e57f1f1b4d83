/*
 * Names the game through TYPE and fills the inherited data field with thirteen asset records, each
 * giving a key, a kind (IMAGE or SPINE) and a file name.
 */
package com.obmebex.ai.obteno.game.review.game307;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame307Game.getGameName returns this value. The field is public, static and not final.
	 */
	public static String TYPE = "review.game307";

	public AssetInfo() {
		// Only bg is an IMAGE; the other twelve are .skel3 SPINE files. The last two arguments are
		// 600c and 400c, or empty, except actor_bear, which has only 400c.
		data = new JadeAssetInfo[] { new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_actor_cat", "SPINE", "cutscene_actor_cat.skel3", "600c", "400c"), new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_card", "SPINE", "cutscene_card.skel3", "600c", "400c"), new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"), new JadeAssetInfo("actor_bear", "SPINE", "actor_bear.skel3", "", "400c"), new JadeAssetInfo("actor_fox", "SPINE", "actor_fox.skel3", "", ""), new JadeAssetInfo("actor_lion", "SPINE", "actor_lion.skel3", "", ""), new JadeAssetInfo("actor_mouse", "SPINE", "actor_mouse.skel3", "", ""), new JadeAssetInfo("actor_cat", "SPINE", "actor_cat.skel3", "", ""), new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""), new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
	}
}
