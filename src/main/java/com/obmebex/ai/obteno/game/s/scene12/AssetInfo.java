package com.obmebex.ai.obteno.game.s.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by SScene12Game.getAssetType, so this key binds the game to these assets.
	 */
	public static String TYPE = "s.scene12";

	public AssetInfo() {
		super();

		// "bg" is a plain image. SScene12World puts it into the "bg" region of scene_bg.
		this.data = new JadeAssetInfo[] {

		new JadeAssetInfo("bg",
				"IMAGE",
				"bg.jpg",
				"",
				""),

		new JadeAssetInfo("scene_bg",
				"SPINE",
				"scene_bg.skel3",
				"600c",
				"400c"),

		new JadeAssetInfo("scene_1",
				"SPINE",
				"scene_1.skel3",
				"600c",
				"400c"),

		new JadeAssetInfo("sz_fairy",
				"SPINE",
				"sz_fairy_scene_12.skel3",
				"600c",
				"400c"),

		new JadeAssetInfo("yy",
				"SPINE",
				"yy_scene_12.skel3",
				"600c",
				"400c"),

		new JadeAssetInfo("fairy_ss",
				"SPINE",
				"fairy_ss.skel3",
				"600c",
				"400c"),

		};
	}
}
