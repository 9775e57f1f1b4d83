/*
 * Lists the assets for scene i.scene7: one background image and four spine skeletons, each given
 * as a name, a type, a file and two further strings.
 */
package com.obmebex.ai.obteno.game.i.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * IScene7Game.getGameName returns this value.
	 */
	public static String TYPE = "i.scene7";

	public AssetInfo() {
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_1" , "SPINE", "scene_1.skel3", "600c", "400c"),//主场景
				new JadeAssetInfo("vfx_tree_fruit", "SPINE", "vfx_tree_fruit.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_tree_leaf", "SPINE", "vfx_tree_leaf.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
