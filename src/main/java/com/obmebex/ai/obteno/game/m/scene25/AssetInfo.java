/*
 * Declares the Spine skeleton files this scene loads: the constructor fills the inherited data
 * array with eleven entries, each giving a lookup name, the SPINE kind, a .skel3 file name and two
 * further string fields.
 */
package com.obmebex.ai.obteno.game.m.scene25;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	public AssetInfo() {
		// Every entry puts 600c and 400c in the last two fields except progress and vfx_word,
		// which leave both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("bed_2", "SPINE", "bed_2.skel3", "600c", "400c"),
				new JadeAssetInfo("bed_3", "SPINE", "bed_3.skel3", "600c", "400c"),
				new JadeAssetInfo("bed_1", "SPINE", "bed_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_25.skel3", "600c", "400c"),
				new JadeAssetInfo("mushroom_spirit", "SPINE", "mushroom_spirit.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "", ""),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};

	}

	/**
	 * MScene25Game.getAssetType() returns this value, so changing it changes the key that game reports.
	 */
	public static String TYPE = "m.scene25";
}
