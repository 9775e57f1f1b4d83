/*
 * Lists the assets this mini-game declares as JadeAssetInfo entries, each with a key, a kind and a
 * file name. There is one level document, three images and thirteen Spine skeletons, among them
 * five map skeletons, cutscenes, characters, a cover and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.review.game298;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame298Game.getGameName returns this value as the game's name. It is public, static
	 * and not final, so any code can reassign it.
	 */
	public static String TYPE = "review.game298";

	public AssetInfo() {
		// The array is assigned to the inherited data field. The last two arguments are set to the
		// same pair only on some Spine entries and left empty on the rest. The maps are listed
		// from map_5 down to map_1.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("level", "DOCUMENT", "level.json", "", ""),
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
			new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
			new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
			new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
			new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
			new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),
			new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"),
			new JadeAssetInfo("monk", "SPINE", "monk.skel3", "", ""),
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),	
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),	
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
			new JadeAssetInfo("block_clean", "IMAGE", "", "", ""),
			new JadeAssetInfo("block_dirty", "IMAGE", "", "", ""),
			
		};
	}

}
