/*
 * Lists the 23 image and skeleton assets for the game196 review round in the inherited data array,
 * and exposes the type string that ReviewGame196Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Read by ReviewGame196Game.getAssetType; the field is static but not final, so any
	 * reassignment changes what that method reports.
	 */
	public static String TYPE = "review.game196";

	public AssetInfo () {
		super();
		// Four IMAGE entries point at .jpg files and nineteen SPINE entries at .skel3 files, and
		// each key matches its file name without the extension. Seven SPINE entries (scene,
		// cutscene_map, sz_fairy, yy, cutscene_hint, cover, audio) carry "600c" and "400c" in the
		// last two fields; the rest leave both empty.
		this.data = new JadeAssetInfo[] { 
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
			new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
			new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("police", "SPINE", "police.skel3", "", ""),
			new JadeAssetInfo("jaguar", "SPINE", "jaguar.skel3", "", ""),
			new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
			new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
			new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
			new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
			new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
			new JadeAssetInfo("map_6", "SPINE", "map_6.skel3", "", ""),
			new JadeAssetInfo("map_7", "SPINE", "map_7.skel3", "", ""),
			new JadeAssetInfo("map_8", "SPINE", "map_8.skel3", "", ""),
			new JadeAssetInfo("map_9", "SPINE", "map_9.skel3", "", ""),
			new JadeAssetInfo("map_10", "SPINE", "map_10.skel3", "", ""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
