/*
 * Declares the asset list for review game 115 as one array of entries, each giving a name, a kind
 * (IMAGE or SPINE), a file and two more string values. One background image is followed by Spine
 * skeletons for the scene, cutscenes, cover, net, twelve numbered insects and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Returned as the game name by ReviewGame115Game.getGameName, so changing it renames the game.
	 * It is not final, so any code can reassign it.
	 */
	public static String TYPE = "review.game115";

	public AssetInfo() {
		// Only scene, cutscene_net, cutscene_hint, cover and audio set the last two values to
		// "600c" and "400c"; the other entries leave them empty. Insects are listed from 12 down
		// to 1.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
     			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),     			
     			new JadeAssetInfo("cutscene_net", "SPINE", "cutscene_net.skel3", "600c", "400c"),
     			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
     			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
     			new JadeAssetInfo("net", "SPINE", "net.skel3", "", ""),
     			new JadeAssetInfo("insect_12", "SPINE", "insect_12.skel3", "", ""),
     			new JadeAssetInfo("insect_11", "SPINE", "insect_11.skel3", "", ""),
     			new JadeAssetInfo("insect_10", "SPINE", "insect_10.skel3", "", ""),
     			new JadeAssetInfo("insect_9", "SPINE", "insect_9.skel3", "", ""),
     			new JadeAssetInfo("insect_8", "SPINE", "insect_8.skel3", "", ""),
     			new JadeAssetInfo("insect_7", "SPINE", "insect_7.skel3", "", ""),
     			new JadeAssetInfo("insect_6", "SPINE", "insect_6.skel3", "", ""),
     			new JadeAssetInfo("insect_5", "SPINE", "insect_5.skel3", "", ""),
     			new JadeAssetInfo("insect_4", "SPINE", "insect_4.skel3", "", ""),
     			new JadeAssetInfo("insect_3", "SPINE", "insect_3.skel3", "", ""),
     			new JadeAssetInfo("insect_2", "SPINE", "insect_2.skel3", "", ""),
     			new JadeAssetInfo("insect_1", "SPINE", "insect_1.skel3", "", ""),
     			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
