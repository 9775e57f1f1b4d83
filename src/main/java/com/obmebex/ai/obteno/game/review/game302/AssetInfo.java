/*
 * Registers the eleven graphics assets of review.game302: two IMAGE files and nine SPINE
 * skeletons, five of which carry 600c and 400c in their last two fields.
 */
package com.obmebex.ai.obteno.game.review.game302;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame302Game.getGameName returns this value, so changing it also changes the name that
	 * game reports.
	 */
	public static String TYPE = "review.game302";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("stopwatch_panel", "IMAGE", "stopwatch_panel.png", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("hole", "SPINE", "hole.skel3", "", ""),
				new JadeAssetInfo("starfish", "SPINE", "starfish.skel3", "", ""),
				new JadeAssetInfo("obstacle", "SPINE", "obstacle.skel3", "", ""),
				new JadeAssetInfo("tree", "SPINE", "tree.skel3", "", ""),
				new JadeAssetInfo("button_panel", "SPINE", "button_panel.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
