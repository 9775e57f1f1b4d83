/*
 * Declares the image and Spine assets for the scene whose type key is "i.scene15". The constructor
 * fills the inherited data array with one entry per asset name.
 */
package com.obmebex.ai.obteno.game.i.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene15Game.getGameName returns this value, which ties the game to this asset list.
	 */
	public static String TYPE = "i.scene15";

	public AssetInfo() {
		// Each entry gives a name, a kind (IMAGE or SPINE), a file and two more strings. The IMAGE
		// entries and the two click-feedback Spine entries leave those strings empty, and every
		// other entry uses the same "600c"/"400c" pair.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_click_wrong", "SPINE", "vfx_click_wrong.skel3", "", ""),
				new JadeAssetInfo("vfx_click_right", "SPINE", "vfx_click_right.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
	
}
