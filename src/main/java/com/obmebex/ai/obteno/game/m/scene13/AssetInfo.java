/*
 * Lists the assets of scene m.scene13 as JadeAssetInfo entries. Each entry gives a key, a kind
 * (IMAGE, SPINE or LIST), a file name and two more string fields. The constructor fills the
 * inherited data array, and MScene13Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * MScene13Game.getAssetType() returns this value as the scene's asset index type. The field is public and
	 * not final, so reassigning it changes what getAssetType() reports.
	 */
	public static String TYPE = "m.scene13";
	
	public AssetInfo() {
		// Entries stay in this order in data. footprint is the only LIST entry and has an empty
		// file name. Seven entries carry 600c and 400c in their last two fields: scene, sz_fairy,
		// yy, word_card_maze, progress, bubble and audio. The rest leave those fields empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
		        new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("select_3", "SPINE", "select_3.skel3", "", ""),
				new JadeAssetInfo("select_2", "SPINE", "select_2.skel3", "", ""),
				new JadeAssetInfo("select_1", "SPINE", "select_1.skel3", "", ""),
				new JadeAssetInfo("ore", "SPINE", "ore.skel3", "", ""),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("boom", "SPINE", "boom.skel3", "", ""),

				new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "", ""),
				new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "", ""),
				new JadeAssetInfo("word_card_maze", "SPINE", "word_card_maze.skel3", "600c", "400c"),
				new JadeAssetInfo("footprint", "LIST", "", "", ""),
				new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
