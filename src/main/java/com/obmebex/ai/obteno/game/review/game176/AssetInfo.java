/*
 * Lists the game176 assets and the type key that names them. The constructor fills the inherited
 * data field with one IMAGE entry and eight SPINE entries.
 */
package com.obmebex.ai.obteno.game.review.game176;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame176Game.getAssetType returns this value as the game's asset type.
	 */
	public static String TYPE = "review.game176";

	public AssetInfo() {
		super();
		// Each SPINE entry except "board" has "600c" and "400c" in its last two fields. Both "bg"
		// and "board" leave those fields empty.
		JadeAssetInfo[] assets = {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
				, new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
				, new JadeAssetInfo("cutscene_board", "SPINE", "cutscene_board.skel3", "600c", "400c")
				, new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c")
				, new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c")
				, new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c")
				, new JadeAssetInfo("board", "SPINE", "board.skel3", "", "")
				, new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c")
				, new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
		// Set after super(), so this array is the data the instance keeps.
		data = assets;
	}
}
