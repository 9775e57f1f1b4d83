/*
 * Declares the assets of scene f.scene00a as key, kind and file entries: one JPEG image and six
 * Spine skeletons that share the same two trailing arguments.
 */
package com.obmebex.ai.obteno.game.f.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * FScene00aGame.getAssetType returns this string to name the scene's asset set.
	 */
	public static String TYPE = "f.scene00a";

	public AssetInfo(){
		// FScene00aWorld looks up entities and textures by these keys, so a renamed key must be
		// renamed there too.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), 
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"), 
			new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"), 
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), 
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"), 
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
