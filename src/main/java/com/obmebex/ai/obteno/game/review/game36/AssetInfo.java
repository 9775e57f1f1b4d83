/*
 * Lists the images and Spine skeletons for the game36 review game by key, and holds the asset type
 * string that ReviewGame36Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by ReviewGame36Game.getAssetType, so this string is that game's asset type.
	 */
	public static String TYPE = "review.game36";

	public AssetInfo () {
		// The first five entries are IMAGE assets with empty last two fields: bg.jpg and four
		// scene_3_card PNGs. The ten SPINE entries after them each point to a .skel3 named after
		// the key and all use 600c and 400c. These include the four scene_2 crayon colours.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_3_card_e", "IMAGE", "scene_3_card_e.png", "", ""),
				new JadeAssetInfo("scene_3_card_f", "IMAGE", "scene_3_card_f.png", "", ""),
				new JadeAssetInfo("scene_3_card_h", "IMAGE", "scene_3_card_h.png", "", ""),
				new JadeAssetInfo("scene_3_card_j", "IMAGE", "scene_3_card_j.png", "", ""),
			new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_2", "SPINE", "scene_2.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_2_crayon_red", "SPINE", "scene_2_crayon_red.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_2_crayon_yellow", "SPINE", "scene_2_crayon_yellow.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_2_crayon_green", "SPINE", "scene_2_crayon_green.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_2_crayon_blue", "SPINE", "scene_2_crayon_blue.skel3", "600c", "400c" ),
			new JadeAssetInfo( "scene_3", "SPINE", "scene_3.skel3", "600c", "400c" ),
			new JadeAssetInfo( "cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c" ),
			new JadeAssetInfo( "intro", "SPINE", "intro.skel3", "600c", "400c" ),
			new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c" ),
		};
	}

}
