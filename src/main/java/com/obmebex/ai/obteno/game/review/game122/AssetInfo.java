/*
 * Lists the images and Spine skeletons for review.game122: one IMAGE entry, bg_all, and nine SPINE
 * entries, most of them given "600c" and "400c".
 */
package com.obmebex.ai.obteno.game.review.game122;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame122Game.getAssetType returns this value.
	 */
	public static String TYPE = "review.game122";
	
	public AssetInfo() {
		JadeAssetInfo data[] = {
				new JadeAssetInfo("bg_all",
						"IMAGE",
						"bg_all.jpg",
						"",
						""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
				new JadeAssetInfo("choice", "SPINE", "choice.skel3", "", ""),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
		
		// The this. prefix is required because the local array shadows the inherited data field.
		// ReviewGame122World fetches scene_1, machine, sz_fairy, yy and cover with these same ids.
		this.data = data;
		
	}
	
}
