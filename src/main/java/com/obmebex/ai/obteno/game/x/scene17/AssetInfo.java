/*
 * Registers the resources for scene 17: a background image and seven Spine skeletons keyed by
 * name; XScene17World looks up "bg" and every Spine key except "audio".
 */
package com.obmebex.ai.obteno.game.x.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * XScene17Game.getGameName returns this value as the game's name.
	 */
	public static String TYPE = "x.scene17";
	{
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("mayor_fox", "SPINE", "mayor_fox.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
