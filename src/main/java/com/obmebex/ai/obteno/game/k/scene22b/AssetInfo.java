/*
 * Lists the image and Spine skeleton assets of the k.scene22b scene as JadeAssetInfo entries, each
 * giving an id, a type tag and a file name.
 */
package com.obmebex.ai.obteno.game.k.scene22b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		super();
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_22b.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_star", "SPINE", "vfx_star.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
	
	/**
	 * KScene22bGame.getAssetType returns this string to name the scene's asset type.
	 */
	public static String TYPE = "k.scene22b";

}
