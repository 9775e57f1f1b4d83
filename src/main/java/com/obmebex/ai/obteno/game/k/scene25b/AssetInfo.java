/*
 * Lists the images and Spine skeletons of the k.scene25b scene, filling the inherited data array
 * after the superclass constructor runs.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * KScene25bGame.getAssetType() returns this value, so editing it changes the key that game reports.
	 */
	public static String TYPE = "k.scene25b";

	public AssetInfo() {
		// Runs the superclass constructor first, as Java would implicitly; the array assigned next
		// replaces any data it set.
		super();
		// The two jpg backgrounds come first, followed by the SPINE entries, every one of which
		// passes 600c and 400c as its last two arguments.
		data = new JadeAssetInfo[] {
			// image
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			new JadeAssetInfo("bg_all2", "IMAGE", "bg_all2.jpg", "", ""),

			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25b.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_25b.skel3", "600c", "400c"),

			new JadeAssetInfo("kimchilady", "SPINE", "kimchilady.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_kimichi", "SPINE", "word_card_kimichi.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_salt", "SPINE", "vfx_salt.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE","audio.skel3","600c","400c" )
		};
	}

}
