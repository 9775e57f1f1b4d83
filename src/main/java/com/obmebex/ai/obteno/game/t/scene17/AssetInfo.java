/*
 * Lists the assets the scene17 game loads and sets the type string that TScene17Game returns as
 * its game name. The constructor fills the inherited data array with two IMAGE entries and twelve
 * SPINE entries. TScene17World and its click effects look these assets up by each entry's first
 * string, such as scene_1, scene_1_bg or vfx_click_wall.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * getGameName in TScene17Game returns this value.
	 */
	public static String TYPE = "t.scene17";

	public AssetInfo() {
		// Every SPINE entry passes the same two trailing values, while the IMAGE entries pass
		// empty strings there. The sz_fairy and yy keys point at files whose names end in
		// scene_17.
		data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("turtle_priest", "SPINE", "turtle_priest.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_ground", "SPINE", "vfx_click_ground.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click_wall", "SPINE", "vfx_click_wall.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
