/*
 * Lists the assets that scene 32 loads, under the identifier b.scene32. The list has one
 * background image and several spine skeletons. BScene32World looks these keys up through
 * getEntity, getTextureRegion and getSpine3.
 */
package com.obmebex.ai.obteno.game.b.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * BScene32Game.getGameName returns this value as the game's name.
	 */
	public static String TYPE = "b.scene32";

	public AssetInfo() {
		super();

		// Each entry gives a key, a loader type, a file name and two more strings. The mountain
		// and select skeletons leave those two strings empty, because the world creates and
		// positions those entities itself.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("boat", "SPINE", "boat.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
				new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"),
				new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),

				new JadeAssetInfo("mountain_2", "SPINE", "mountain_2.skel3", "", ""),
				new JadeAssetInfo("mountain_1", "SPINE", "mountain_1.skel3", "", ""),
				new JadeAssetInfo("select", "SPINE", "select.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
