/*
 * Lists the scene 21 assets as JadeAssetInfo rows held in the inherited data field: five IMAGE
 * rows for .jpg files and twelve SPINE rows for .skel3 files.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * This field is static and not final, so every instance shares one value and it can be
	 * reassigned at run time.
	 */
	public static String TYPE = "h.scene21";

	{
		// The rows are set in an instance initializer, which runs after the superclass constructor
		// returns. Every SPINE row passes 600c and 400c as its last two arguments, and every IMAGE
		// row leaves both blank. The sz_fairy and yy keys load files named for this scene, so a
		// key need not match its file name.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("door_1", "IMAGE", "door_1.jpg", "", ""),
				new JadeAssetInfo("door_3", "IMAGE", "door_3.jpg", "", ""),
				new JadeAssetInfo("door_big_close_door", "IMAGE", "door_big_close_door.jpg", "", ""),
				new JadeAssetInfo("door_tp1", "IMAGE", "door_tp1.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("tp2", "SPINE", "tp2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
