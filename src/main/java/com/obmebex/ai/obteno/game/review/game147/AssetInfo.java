/*
 * Declares this game's asset table: the constructor fills the inherited data array with one
 * background image and six Spine skeletons, each with a key, a kind, a file name and two further
 * strings, and TYPE holds the game's identifier.
 */
package com.obmebex.ai.obteno.game.review.game147;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame147Game.getAssetType() returns this value, so it identifies this game.
	 */
	public static String TYPE = "review.game147";

	public AssetInfo() {
		// Every Spine entry uses the same two trailing strings, while the image entry leaves both
		// empty.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("block", "SPINE", "block.skel3", "600c", "400c"),
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
            new JadeAssetInfo("cutscene_vfx_star", "SPINE", "cutscene_vfx_star.skel3", "600c", "400c"),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
