/*
 * Asset table for scene 3: two background images and a set of Spine skeletons, each keyed by the
 * id the scene looks it up by; MScene3Game returns TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The value MScene3Game.getAssetType returns.
	 */
	public static String TYPE = "m.scene3";

	{
		// IMAGE entries leave the last two fields empty, while every SPINE entry names a .skel3
		// file with "600c" and "400c"; sz_fairy and yy load scene-specific files.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

			new JadeAssetInfo("dogwalker", "SPINE", "dogwalker.skel3", "600c", "400c"),
			new JadeAssetInfo("seller", "SPINE", "seller.skel3", "600c", "400c"),
			
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("wallet", "SPINE", "wallet.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_map", "SPINE", "word_card_map.skel3", "600c", "400c"),
			new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
			new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_trace", "SPINE", "vfx_trace.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
