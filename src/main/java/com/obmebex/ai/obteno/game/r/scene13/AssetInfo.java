/*
 * Registers the scene's assets by key: two JPEG backgrounds and nine Spine skeletons. The world
 * fetches them by these keys and puts the two images into the "bg" regions of the "scene" and
 * "scene_2" skeletons.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Asset table for this scene; RScene13Game.getAssetType() returns TYPE, which ties the game to these entries.
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by RScene13Game.getAssetType(). It is a non-final static, so reassigning it changes
	 * what the game reports.
	 */
	public static String TYPE = "r.scene13";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c"),
				new JadeAssetInfo("reindeer", "SPINE", "reindeer.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("sleigh", "SPINE", "sleigh.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
