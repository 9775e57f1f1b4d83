/*
 * Lists the resources scene 36 loads, one background image named scene_2_bg and ten Spine
 * skeletons, each under the key used to look it up.
 */
package com.obmebex.ai.obteno.game.z.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ZScene36Game.getAssetType returns this value to select this table.
	 */
	public static String TYPE = "z.scene36";

	public AssetInfo() {
		// The sz_fairy and yy skeletons load files named for scene 36, while scene_1, scene_2,
		// zebra, fairy_bz and audio use the same file names as the scene 35 table.
		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c"),
                new JadeAssetInfo("boss", "SPINE", "boss.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
