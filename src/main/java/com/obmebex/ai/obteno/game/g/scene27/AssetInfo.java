/*
 * Declares the scene 27 asset table: one background image plus Spine skeletons, each keyed by the
 * name the world code looks up.
 */
package com.obmebex.ai.obteno.game.g.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * GScene27Game.getAssetType() returns this value, which ties the game to this asset table.
	 */
	public static String TYPE = "g.scene27";

	public AssetInfo () {

		// GScene27World reads scene_bg, sz_fairy, yy, cerberus and bg by these keys, so renaming a
		// key needs the same change there; bg is drawn into the scene_bg skeleton.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE","bg.jpg", "" , ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bg", "SPINE", "fairy_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sg", "SPINE", "fairy_sg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("cerberus", "SPINE", "cerberus.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
