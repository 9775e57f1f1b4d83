/*
 * Declares the assets of scene f.scene00d: four JPEG images and nine Spine skeletons, each
 * skeleton given the same two trailing arguments.
 */
package com.obmebex.ai.obteno.game.f.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * FScene00dGame.getAssetType returns this string to name the scene's asset set.
	 */
	public static String TYPE = "f.scene00d";

	public AssetInfo(){
		// FScene00dWorld.onPrepare uses each of the four image keys as both asset key and region
		// name on the scene skeleton. Of the Spine keys it fetches scene, scene_2 and sz_fairy, so
		// those names must stay in step with it.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
			new JadeAssetInfo("dark_house_window_sky1", "IMAGE", "dark_house_window_sky1.jpg", "", ""), 
			new JadeAssetInfo("ground_r", "IMAGE", "ground_r.jpg", "", ""), 
			new JadeAssetInfo("house_window_sky", "IMAGE", "house_window_sky.jpg", "", ""), 
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"), 
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"), 
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"), 
			new JadeAssetInfo("maid", "SPINE", "maid.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("fish_drop", "SPINE", "fish_drop.skel3", "600c", "400c"), 
			new JadeAssetInfo("yy_sleep", "SPINE", "yy_sleep.skel3", "600c", "400c"), 
			new JadeAssetInfo("sleep", "SPINE", "sleep.skel3", "600c", "400c"), 
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
