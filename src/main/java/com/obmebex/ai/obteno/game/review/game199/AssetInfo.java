/*
 * Lists the sixteen assets of review game199: one background image and fifteen Spine skeletons,
 * among them six map skeletons from map_3_3 to map_5_6 and the block, bottle and kimchi pieces.
 */
package com.obmebex.ai.obteno.game.review.game199;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by ReviewGame199Game.getGameName, so changing it changes the name that game
	 * reports.
	 */
	public static String TYPE = "review.game199";
	
	public AssetInfo() {
		// Six entries give 600c and 400c as their last two values, while the bg image and the map,
		// block, bottle and kimchi skeletons leave both empty.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("map_5_6", "SPINE", "map_5_6.skel3", "", ""),
				new JadeAssetInfo("map_5_5", "SPINE", "map_5_5.skel3", "", ""),
				new JadeAssetInfo("map_5_4", "SPINE", "map_5_4.skel3", "", ""),
				new JadeAssetInfo("map_4_4", "SPINE", "map_4_4.skel3", "", ""),
				new JadeAssetInfo("map_4_3", "SPINE", "map_4_3.skel3", "", ""),
				new JadeAssetInfo("map_3_3", "SPINE", "map_3_3.skel3", "", ""),
				new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
				new JadeAssetInfo("bottle", "SPINE", "bottle.skel3", "", ""),
				new JadeAssetInfo("kimchi", "SPINE", "kimchi.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
