/*
 * Declares the asset table for the review.game139 game. Each entry pairs a lookup key with a
 * loader kind (IMAGE or SPINE), a file name and two more strings. Those two strings are filled in
 * for most Spine entries and left empty for the images, umbrella and vfx_splash.
 */
package com.obmebex.ai.obteno.game.review.game139;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame139Game.getGameName returns this value. The field is not final, so assigning it
	 * anywhere changes that name.
	 */
	public static String TYPE = "review.game139";

	public AssetInfo() {
		// The audio entry is loaded as a Spine skeleton, the same as the scene entries above it.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("rain", "IMAGE", "rain.png", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("umbrella", "SPINE", "umbrella.skel3", "", ""),
				new JadeAssetInfo("vfx_splash", "SPINE", "vfx_splash.skel3", "", ""),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

				//---------assets audio——------------------------------
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


		};
	}
}
