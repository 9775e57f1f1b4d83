/*
 * Builds the asset table for the c.scene2 scene: a background image and six Spine skeletons, each
 * keyed by the name CScene2World later looks up, such as scene, scene_1, sz_fairy and yy.
 */
package com.obmebex.ai.obteno.game.c.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Not final; CScene2Game.getGameName returns this value as the game's name.
	 */
	public static String TYPE = "c.scene2";

	public AssetInfo() {
		super();

		JadeAssetInfo[] assets = {
				// 背景
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};

		data = assets;
	}

}
