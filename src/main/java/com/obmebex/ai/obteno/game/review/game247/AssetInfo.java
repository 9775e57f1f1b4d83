/*
 * Lists the image and Spine skeleton assets of review game 247 in the inherited data array. It
 * also holds the type string that ReviewGame247Game.getAssetType returns.
 */
package com.obmebex.ai.obteno.game.review.game247;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * The field is public, static and not final, so getAssetType reports whatever value it holds
	 * at call time, initially review.game247.
	 */
	public static String TYPE = "review.game247";

	public AssetInfo() {
		// Each entry gives a name, a kind, a file and two extra strings. bg is the only IMAGE; the
		// rest are SPINE .skel3 files. Only scene_1, map_base, yy, sz_fairy, cutscene_hint, cover
		// and audio set the extra pair to 600c and 400c.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
				new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
				new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
				new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
				new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
				new JadeAssetInfo("map_base", "SPINE", "map_base.skel3", "600c", "400c"),
				new JadeAssetInfo("squirrel", "SPINE", "squirrel.skel3", "", ""),
				new JadeAssetInfo("item", "SPINE", "item.skel3", "", ""),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
