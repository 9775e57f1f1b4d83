package com.obmebex.ai.obteno.game.w.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
	/**
	 * WScene28Game.getGameName() returns this value, so changing it changes the scene's type key.
	 */
	public static String TYPE = "w.scene28";

	public AssetInfo () {
		//@formatter:off
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg","IMAGE","bg.jpg", "", ""),
			new JadeAssetInfo("scene","SPINE","scene.skel3", "600c", "400c"),
			new JadeAssetInfo("witch","SPINE","witch.skel3", "600c", "400c"),
			new JadeAssetInfo("bird","SPINE","bird.skel3", "600c", "400c"),
			new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c")


		};
		//@formatter:on
		}
}
