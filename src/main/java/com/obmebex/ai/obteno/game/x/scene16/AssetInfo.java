/*
 * Registers the resources for scene 16: a background image and four Spine skeletons, all keyed by
 * name; XScene16World looks up every key except "audio".
 */
package com.obmebex.ai.obteno.game.x.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * XScene16Game.getGameName returns this value as the game's name.
	 */
	public static String TYPE = "x.scene16";
	{
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")				
		};
	}

}
