/*
 * Declares the scene's assets by key: one jpg background image and seven Spine skeletons, each
 * given the same "600c" and "400c" fields. The world looks its entities up by these keys, so a key
 * renamed here has to be renamed in its getEntity calls too.
 */
package com.obmebex.ai.obteno.game.d.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		// @formatter:off
		data = new JadeAssetInfo[] {
				new JadeAssetInfo ("bg", 		"IMAGE",	"bg.jpg",		"",			""),
				new JadeAssetInfo ("scene_bg", 	"SPINE", 	"scene_bg.skel3", 	"600c", 	"400c"),
				new JadeAssetInfo("book",		"SPINE",	"book.skel3", 			"600c",			"400c"),
				new JadeAssetInfo("sz_fairy",		"SPINE",	"sz_fairy_scene_6.skel3", 	"600c",			"400c"),
				new JadeAssetInfo("yy",				"SPINE",	"yy_scene_6.skel3",			"600c",			"400c"),
				new JadeAssetInfo("dog",				"SPINE",	"dog.skel3",			"600c",			"400c"),
				new JadeAssetInfo("bubble",				"SPINE",	"bubble.skel3",		"600c",			"400c"),
				new JadeAssetInfo("audio",				"SPINE",	"audio.skel3",			"600c",			"400c")
		};
		// @formatter:on
	}

	/**
	 * DScene6Game reports this key as its asset type.
	 */
	public static String TYPE = "d.scene6";
}
