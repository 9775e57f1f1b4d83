/*
 * Lists the m.scene9 scene's assets: one IMAGE background and twelve SPINE skeletons, each given
 * as key, kind, file name and two further values.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
		
	/**
	 * Type key for this list, matching the last two segments of the package name.
	 */
	public static String TYPE = "m.scene9";
	
	public AssetInfo() {
		// The item_mirror, item_wrong, ball_point and vfx_word entries leave the last two values
		// empty, as does the bg image; every other Spine entry uses 600c and 400c.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_9.skel3", "600c", "400c"),
			new JadeAssetInfo("item_mirror", "SPINE", "item_mirror.skel3", "", ""),
			new JadeAssetInfo("item_wrong", "SPINE", "item_wrong.skel3", "", ""),
			new JadeAssetInfo("ball_point", "SPINE", "ball_point.skel3", "", ""),
			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			
		};
	}
}
