/*
 * Lists the scene 19 assets. The constructor fills the inherited data array with one IMAGE
 * background and a set of SPINE skeletons, each keyed by a short name that other code uses to
 * refer to it.
 */
package com.obmebex.ai.obteno.game.h.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * HScene19Game.getAssetType() returns this key, so changing it changes what that game reports.
	 */
	public static String TYPE = "h.scene19";

	public AssetInfo () {
		// Every SPINE entry passes the same "600c" and "400c" pair, while the IMAGE entry leaves
		// both empty. The keys sz_fairy and yy point to files with a "_scene_19" suffix, so for
		// these two the key and the file name differ.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),

				new JadeAssetInfo("carpet_fly", "SPINE", "carpet_fly.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),

				new JadeAssetInfo("carpet_fly2", "SPINE", "carpet_fly2.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_honeydew_melon", "SPINE", "word_card_honeydew_melon.skel3", "600c", "400c"),
				
				new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),				
		};

	}
}
