/*
 * Lists the eleven Spine skeletons of game 317 as JadeAssetInfo records: a name, type SPINE, a
 * .skel3 file named after the entry and two trailing strings.
 */
package com.obmebex.ai.obteno.game.review.game317;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and reassignable; ReviewGame317Game.getGameName returns whatever this holds.
	 */
	public static String TYPE = "review.game317";

	public AssetInfo() {
		super();
		// The trailing pair is either both empty (beaver, mouse, hedgehog, xray_star) or "600c"
		// and "400c" for the other seven.
		data = new JadeAssetInfo[] {

		new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

		new JadeAssetInfo("actor_beaver", "SPINE", "actor_beaver.skel3", "", ""),
		new JadeAssetInfo("actor_mouse", "SPINE", "actor_mouse.skel3", "", ""),
		new JadeAssetInfo("actor_spider", "SPINE", "actor_spider.skel3", "600c", "400c"),
		new JadeAssetInfo("actor_hedgehog", "SPINE", "actor_hedgehog.skel3", "", ""),
		new JadeAssetInfo("actor_fox", "SPINE", "actor_fox.skel3", "600c", "400c"),

		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
		new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

		new JadeAssetInfo("xray_star", "SPINE", "xray_star.skel3", "", ""),
		new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

		};
	}
}
