/*
 * Lists the scene 25 assets to load: two JPEG backgrounds and twelve Spine skeletons, each under a
 * key name that scene code looks up.
 */
package com.obmebex.ai.obteno.game.s.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by SScene25Game.getAssetType.
	 */
	public static String TYPE = "s.scene25";
	public AssetInfo() {
		// Most skeletons carry "600c" and "400c" in the last two fields, like scene 24a's;
		// "bullet" and "vfx_boom" leave them empty, as the image entries do. The "sz_fairy" and
		// "yy" keys match scene 24a's but point at files named for scene 25.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg_bg", "IMAGE", "scene_bg_bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bs_astronaut", "SPINE", "fairy_bs_astronaut.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_ss_astronaut", "SPINE", "fairy_ss_astronaut.skel3", "600c", "400c"),
				new JadeAssetInfo("telescope", "SPINE", "telescope.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("bullet", "SPINE", "bullet.skel3", "", ""),
				new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_solar_panel", "SPINE", "word_card_solar_panel.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
