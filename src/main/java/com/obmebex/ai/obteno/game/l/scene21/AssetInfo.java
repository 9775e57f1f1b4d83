/*
 * Lists the images and Spine skeletons one scene loads, under the type key that LScene21Game
 * reports through getAssetType.
 */
package com.obmebex.ai.obteno.game.l.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * This string is what LScene21Game.getAssetType returns, so it ties the game class to this
	 * table.
	 */
	public static String TYPE = "l.scene21";

	public AssetInfo() {
		// Each entry gives an id, a kind (one IMAGE background, the rest SPINE), a file name and
		// two position strings. The seven animal skeletons, vfx_star and bg leave both position
		// strings empty. The other entries use "600c" and "400c".
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

				// animals
				new JadeAssetInfo("leopard", "SPINE", "leopard.skel3", "", ""),
				new JadeAssetInfo("lion", "SPINE", "lion.skel3", "", ""),
				new JadeAssetInfo("frog", "SPINE", "frog.skel3", "", ""),
				new JadeAssetInfo("lemur", "SPINE", "lemur.skel3", "", ""),
				new JadeAssetInfo("alpaca", "SPINE", "alpaca.skel3", "", ""),
				new JadeAssetInfo("fox", "SPINE", "fox.skel3", "", ""),
				new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "", ""),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),

				new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),

				new JadeAssetInfo("direction_fairy", "SPINE", "direction_fairy.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("lamp", "SPINE", "lamp.skel3", "600c", "400c"),

				new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "", ""),

				new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}
}
