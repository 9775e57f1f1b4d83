/*
 * Declares the resources for the e.pronunciation game: one background image and eleven Spine
 * skeletons, each under a key that other code fetches by name.
 */
package com.obmebex.ai.obteno.game.e.pronunciation;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by EPronunciationGame.getGameName, so this string is the name the game reports.
	 */
	public static String TYPE = "e.pronunciation";

	public AssetInfo() {
		// EPronunciationWorld reads scene_bg as a texture and scene as an entity, so renaming
		// either key breaks those lookups.
		data = new JadeAssetInfo[]{

				// IMAGE
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

				// SPINE
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("word_teach", "SPINE", "word_teach.skel3", "600c", "400c"),
				new JadeAssetInfo("practice", "SPINE", "practice.skel3", "600c", "400c"),
				new JadeAssetInfo("hand", "SPINE", "hand.skel3", "600c", "400c"),
				new JadeAssetInfo("benny", "SPINE", "benny.skel3", "600c", "400c"),
				new JadeAssetInfo("graffiti", "SPINE", "graffiti.skel3", "600c", "400c"),
				new JadeAssetInfo("actor3", "SPINE", "actor3.skel3", "600c", "400c"),
				new JadeAssetInfo("actor2", "SPINE", "actor2.skel3", "600c", "400c"),
				new JadeAssetInfo("actor1", "SPINE", "actor1.skel3", "600c", "400c"),
				new JadeAssetInfo("actor4", "SPINE", "actor4.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
