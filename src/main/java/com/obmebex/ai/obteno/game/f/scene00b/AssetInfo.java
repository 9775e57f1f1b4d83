/*
 * Declares the assets of scene f.scene00b: two JPEG images and six Spine skeletons, each skeleton
 * given the same two trailing arguments.
 */
package com.obmebex.ai.obteno.game.f.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * FScene00bGame.getAssetType returns this string to name the scene's asset set.
	 */
	public static String TYPE = "f.scene00b";

	public AssetInfo(){
		// bg1 and bg2 are both put into a region called bg, bg1 on scene_bg and bg2 on scene_2, so
		// renaming either key means editing FScene00bWorld.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""), 
			new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""), 
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"), 
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"), 
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
