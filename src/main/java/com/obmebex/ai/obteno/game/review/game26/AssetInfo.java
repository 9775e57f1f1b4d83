package com.obmebex.ai.obteno.game.review.game26;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息。
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame26Game.getGameName() returns this string, so it names the game's type.
	 */
	public static String TYPE = "review.game26";

	{
		data = new JadeAssetInfo[] { //
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
