/*
 * Lists the six Spine skeleton files this game loads, all of type "SPINE", and exposes the game's
 * type string.
 */
package com.obmebex.ai.obteno.game.review.game339;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * ReviewGame339Game.getGameName returns this value, so changing it renames the game.
	 */
	public static String TYPE = "review.game339";

	public AssetInfo() {
		// The "envelope" entry leaves both trailing size fields empty, while the other five
		// entries use "600c" and "400c".
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c","400c"),
			new JadeAssetInfo("spirit", "SPINE", "spirit.skel3","600c","400c"),
			new JadeAssetInfo("envelope", "SPINE", "envelope.skel3","",""),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3","600c","400c"),
			new JadeAssetInfo("cover", "SPINE", "cover.skel3","600c","400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c","400c")
		};
	}
}
