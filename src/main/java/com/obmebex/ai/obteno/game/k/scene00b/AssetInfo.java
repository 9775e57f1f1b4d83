/*
 * Fills the inherited data array with the images and Spine skeletons used by the k.scene00b scene.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo () {
		// Only ball leaves the last two fields empty; every other SPINE entry passes 600c and
		// 400c.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg","", ""),
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg","", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3","600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3","600c", "400c"),
				new JadeAssetInfo("ball", "SPINE", "ball.skel3","", ""),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3","600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3","600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3","600c", "400c")};
	}
	/**
	 * Set at class initialisation, so its place after the constructor does not matter.
	 */
	public static String TYPE = "k.scene00b";
}
