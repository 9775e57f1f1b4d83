/*
 * Declares the seven Spine skeleton assets this game loads, each given by key, type and file, with
 * TYPE as the game's key.
 */
package com.obmebex.ai.obteno.game.review.game123;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame123Game returns this value as its game name.
	 */
	public static String TYPE = "review.game123";

	public AssetInfo() {
		// ReviewGame123World looks these keys up; the four alligator keys are built from a
		// lower-cased Direction name.
		this.data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("alligator_right", "SPINE", "alligator_right.skel3", "", ""),
				new JadeAssetInfo("alligator_left", "SPINE", "alligator_left.skel3", "", ""),
				new JadeAssetInfo("alligator_down", "SPINE", "alligator_down.skel3", "", ""),
				new JadeAssetInfo("alligator_up", "SPINE", "alligator_up.skel3", "", ""),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("finish", "SPINE", "finish.skel3", "600c", "400c")
		};
	}

}
