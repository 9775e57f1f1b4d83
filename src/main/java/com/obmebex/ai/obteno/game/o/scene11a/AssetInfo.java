/*
 * Declares the asset table for scene type o.scene11a: two images and seven Spine skeletons. Each
 * entry is keyed by the name the world looks up, such as scene, sz_fairy and yy.
 */
package com.obmebex.ai.obteno.game.o.scene11a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by OScene11aGame.getGameName as the scene's name.
	 */
	public static String TYPE = "o.scene11a";

	public AssetInfo () {
		JadeAssetInfo[] extra = {
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11a.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_11a.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
		// Replaces the inherited data array with this table.
		this.data = extra;
	}

}
