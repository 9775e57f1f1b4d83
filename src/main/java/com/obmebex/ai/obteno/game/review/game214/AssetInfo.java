package com.obmebex.ai.obteno.game.review.game214;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * The game reports this value from getGameName(), so changing it changes the identifier the game
	 * is known by.
	 */
	public static String TYPE = "review.game214";

	public AssetInfo () {
		super();
		// The world looks up "scene", "sz_fairy" and "bg" by these keys, so renaming one here
		// breaks that lookup.
		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
