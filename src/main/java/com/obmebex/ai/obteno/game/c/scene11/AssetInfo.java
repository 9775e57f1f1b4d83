/*
 * Lists the images and Spine skeletons that c.scene11 loads. Each entry gives an id, a kind, a
 * file name and two further strings, and CScene11World fetches several entries by their ids.
 */
package com.obmebex.ai.obteno.game.c.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene11Game.getAssetType returns this value, which ties the game to this list.
	 */
	public static String TYPE = "c.scene11";

	public AssetInfo() {
		// bg is the only IMAGE and its last two strings are empty; CScene11World.onPrepare lays it
		// onto the scene skeleton's bg region.
		this.data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("beaver", "SPINE", "beaver.skel3", "600c", "400c"),
			new JadeAssetInfo("beaver_side", "SPINE", "beaver_side.skel3", "600c", "400c"),
			new JadeAssetInfo("tree2", "SPINE", "tree2.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
			new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
			new JadeAssetInfo("tree", "SPINE", "tree.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
