/*
 * Lists the six Spine skeletons for the review.game343 type in the inherited data array. Every
 * entry uses the same two trailing strings.
 */
package com.obmebex.ai.obteno.game.review.game343;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame343Game returns this string from getGameName.
	 */
	public static String TYPE = "review.game343";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "600c", "400c"),
				new JadeAssetInfo("cat_dizzy", "SPINE", "cat_dizzy.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
