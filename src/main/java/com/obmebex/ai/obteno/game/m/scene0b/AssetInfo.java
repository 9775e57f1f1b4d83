/*
 * Lists the background images and Spine skeletons that the m.scene0b scene loads, by filling the
 * inherited data array when an instance is built.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene key. MScene0bGame.getAssetType() returns it as the level name, so both classes depend on this one
	 * value.
	 */
	public static String TYPE = "m.scene0b";

	public AssetInfo() {
		super();
		// Each entry gives a key, a type and a file name; the two IMAGE entries leave the last two
		// fields empty, while every SPINE entry passes the same "600c" and "400c" pair.
		data = new JadeAssetInfo[] {
				//bg
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_0b.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_0b.skel3", "600c", "400c"),
				new JadeAssetInfo("storeowners_food", "SPINE", "storeowners_food.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_hint", "SPINE", "bubble_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
