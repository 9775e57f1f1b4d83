/*
 * Lists the sixteen assets scene 36 loads, three IMAGE backgrounds and thirteen SPINE skeletons,
 * by filling the inherited data array when an instance is built, and holds the TYPE key that
 * PScene36Game reports.
 */
package com.obmebex.ai.obteno.game.p.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * PScene36Game.getAssetType() returns this value, so changing it changes the type the game reports.
	 */
	public static String TYPE = "p.scene36";

	public AssetInfo () {
		// Each entry takes a key, a kind, a file name and two more strings. Those two are empty
		// for every IMAGE entry and are "600c" and "400c" for every SPINE entry, so a new skeleton
		// should copy that pair. Keys need not match file names: sz_fairy loads
		// sz_fairy_scene_36.skel3.
		data = new JadeAssetInfo[] { //
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""), //
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""), //
				new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""), //
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"), //
				new JadeAssetInfo("researcher", "SPINE", "researcher.skel3", "600c", "400c"), //
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c"), //
				new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c"), //
				new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"), //
				new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"), //
				new JadeAssetInfo("mask", "SPINE", "mask.skel3", "600c", "400c"), //
				new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"), //
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), //
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"), //
				new JadeAssetInfo("weld_point", "SPINE", "weld_point.skel3", "600c", "400c"), //
				new JadeAssetInfo("weld_handle", "SPINE", "weld_handle.skel3", "600c", "400c"), //
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), //
		};
	}
}
