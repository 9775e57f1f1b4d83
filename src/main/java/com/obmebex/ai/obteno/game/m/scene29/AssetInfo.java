/*
 * Asset table for scene 29, listing one background image and several Spine skeletons under ids
 * that MScene29World fetches by name; MScene29Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by MScene29Game.getAssetType.
	 */
	public static String TYPE = "m.scene29";

	{
		// bg is the image MScene29World copies into the "bg" region of scene_bg; every SPINE entry
		// here names a .skel3 file and carries the same "600c" and "400c" fields.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

			new JadeAssetInfo("fairy_bm", "SPINE", "fairy_bm.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sm", "SPINE", "fairy_sm.skel3", "600c", "400c"),

			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
			new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
