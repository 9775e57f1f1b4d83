/*
 * Lists the assets the scene7 game loads: one background image and five Spine skeletons, each
 * under a short key; scene_1, sz_fairy, yy and bg are the keys SScene7World asks for.
 */
package com.obmebex.ai.obteno.game.s.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * SScene7Game.getAssetType returns this string, which ties the game to this asset list.
	 */
	public static String TYPE = "s.scene7";

	public AssetInfo () {

		// The constructor fills the inherited data array, so the order here is the order of the
		// entries.
		data = new JadeAssetInfo[] {

			// bg
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

			// spine
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
