package com.obmebex.ai.obteno.game.q.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Keeps the scene's asset table in data. Its constructor fills that table with three entries.
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * QScene14Game.getGameName() returns this key, so both always resolve to the same string.
	 */
	public static String TYPE = "q.scene14";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				};
	}
}
