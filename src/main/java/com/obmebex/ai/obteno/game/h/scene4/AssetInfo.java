/*
 * Lists the scene 4 assets, three IMAGE backgrounds and thirteen SPINE skeletons, as JadeAssetInfo
 * rows in the inherited data field.
 */
package com.obmebex.ai.obteno.game.h.scene4;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * HScene4Game.getAssetType() returns this value. The field is not final, so reassigning it changes what
	 * getAssetType() reports.
	 */
	public static String TYPE = "h.scene4";

	/**
	 * The table is built in the constructor body, after the implicit superclass constructor call,
	 * so a new instance finishes construction holding these sixteen rows.
	 */
	public AssetInfo() {
		// Every SPINE row passes 600c and 400c as its last two arguments, and every IMAGE row
		// leaves both blank. The sz_fairy and yy keys load files whose names end in _scene_4, so
		// the keys stay the same as in other scenes while the files differ.
		this.data = new JadeAssetInfo[]{

			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
			new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("guard_2", "SPINE", "guard_2.skel3", "600c", "400c"),
			new JadeAssetInfo("guard_1", "SPINE", "guard_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_mg_1", "SPINE", "scene_mg_1.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_4.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_mg_2", "SPINE", "scene_mg_2.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2_1", "SPINE", "scene_2_1.skel3", "600c", "400c"),
			new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
