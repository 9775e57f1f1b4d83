/*
 * Declares scene 29's assets: two JPEG images, bg and sky, and six spine skeletons. Besides the
 * scene, bird, witch and audio skeletons also used by scene 28, it adds scene_fg and scene_1.
 */
package com.obmebex.ai.obteno.game.w.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * WScene29Game.getGameName() returns this value as the scene's type key.
	 */
	public static String TYPE = "w.scene29";

	/**
	 * The spine entries carry "600c" and "400c" as in scene 28, and the image entries leave those
	 * two fields empty.
	 */
	public AssetInfo () {
		//@formatter:off
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg","IMAGE","bg.jpg", "", ""),
			new JadeAssetInfo("sky","IMAGE","sky.jpg", "", ""),
			new JadeAssetInfo("scene","SPINE","scene.skel3", "600c", "400c"),
			new JadeAssetInfo("bird","SPINE","bird.skel3", "600c", "400c"),
			new JadeAssetInfo("witch","SPINE","witch.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1","SPINE","scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio","SPINE","audio.skel3", "600c", "400c")
        };
		//@formatter:on
	}
}
