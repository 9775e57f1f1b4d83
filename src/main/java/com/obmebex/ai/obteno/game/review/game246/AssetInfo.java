/*
 * Lists the image and Spine resources for review game 246 by filling the inherited data array with
 * one entry per resource. The TYPE string it holds is also what ReviewGame246Game reports as its
 * game name, so both classes share that single value.
 */
package com.obmebex.ai.obteno.game.review.game246;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by ReviewGame246Game.getGameName(). The field is not final, so reassigning it changes
	 * the type that game reports.
	 */
	public static String TYPE = "review.game246";

	/**
	 * Each entry passes a key, a type tag (IMAGE or SPINE), a file name and two further strings.
	 * The two images and the six actor skeletons leave the last two strings empty. Every other
	 * Spine entry passes the same pair, "600c" and "400c", so a new scene-level skeleton would
	 * normally copy that pair.
	 */
	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("heal_icon", "IMAGE", "heal_icon.png", "", ""),

				new JadeAssetInfo("actor_horse", "SPINE", "actor_horse.skel3", "", ""),
				new JadeAssetInfo("actor_monkey", "SPINE", "actor_monkey.skel3", "", ""),
				new JadeAssetInfo("actor_mouse", "SPINE", "actor_mouse.skel3", "", ""),
				new JadeAssetInfo("actor_frog", "SPINE", "actor_frog.skel3", "", ""),
				new JadeAssetInfo("actor_lamb", "SPINE", "actor_lamb.skel3", "", ""),
				new JadeAssetInfo("actor_bear", "SPINE", "actor_bear.skel3", "", ""),

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_actor_monkey", "SPINE", "cutscene_actor_monkey.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_actor_bear", "SPINE", "cutscene_actor_bear.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_actor_mouse", "SPINE", "cutscene_actor_mouse.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
