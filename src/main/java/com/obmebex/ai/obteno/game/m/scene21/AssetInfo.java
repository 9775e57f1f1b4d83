/*
 * Lists the resources this scene loads: two background images and a set of Spine skeletons, each
 * under a key the world code looks up by name.
 */
package com.obmebex.ai.obteno.game.m.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by MScene21Game.getGameName, so this string also names the scene game.
	 */
	public static String TYPE = "m.scene21";

	public AssetInfo() {
		// Keys here must match the getEntity and getTextureRegion calls in MScene21World, such as
		// scene_bg, scene_1 and bg1.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_topview", "SPINE", "yy_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_topview", "SPINE", "sz_topview.skel3", "600c", "400c"),
				new JadeAssetInfo("stick", "SPINE", "stick.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c") };
	}

}
