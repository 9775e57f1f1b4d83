/*
 * Declares the asset table for the scene type g.scene00e: two background images and six Spine
 * skeletons, each entry giving a key, a kind, a file name and two further strings.
 */
package com.obmebex.ai.obteno.game.g.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * GScene00eGame.getAssetType returns this value, which ties the game to this table.
	 */
	public static String TYPE = "g.scene00e";

	public AssetInfo() {
		super();

		// The world looks up these keys by name, such as scene, scene2 and magic_wand, and the two
		// image regions bg_all and bg_all2.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "",
						""),
				new JadeAssetInfo("bg_all2", "IMAGE", "bg_all2.jpg", "",
						""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c",
						"400c"),
				new JadeAssetInfo("yy_topview", "SPINE",
						"yy_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_topview", "SPINE",
						"sz_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("scene2", "SPINE", "scene2.skel3",
						"600c", "400c"),
				new JadeAssetInfo("magic_wand", "SPINE",
						"magic_wand.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3",
						"600c", "400c"), };
	}

}
