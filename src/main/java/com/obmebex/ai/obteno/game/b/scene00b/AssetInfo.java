/*
 * Declares the assets for the scene whose type key is "b.scene00b": five images and eleven Spine
 * skeletons. Each entry has a key, a kind, a file name and two trailing strings.
 */
package com.obmebex.ai.obteno.game.b.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * BScene00bGame.getGameName returns this value.
	 */
	public static String TYPE = "b.scene00b";

	public AssetInfo() {
		// BScene00bWorld.onPrepare fetches all five image keys as texture regions and looks up
		// scene, scene_fg, scene_1 and sz_fairy as entities. Renaming any of these keys here needs
		// the same change in that method.
		this.data = new JadeAssetInfo[]{

				new JadeAssetInfo("bg_2", "IMAGE","bg_2.jpg","",""),
				new JadeAssetInfo("bg_p1", "IMAGE","bg_p1.jpg","",""),
				new JadeAssetInfo("floor_reflection", "IMAGE","floor_reflection.jpg","",""),
				new JadeAssetInfo("re_bg", "IMAGE","re_bg.jpg","",""),
				new JadeAssetInfo("sky", "IMAGE","sky.jpg","",""),

				new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
				new JadeAssetInfo("yy_rf","SPINE","yy_rf.skel3","600c","400c"),
				new JadeAssetInfo("sz_fairy_rf","SPINE","sz_fairy_rf.skel3","600c","400c"),
				new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),

				new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_00b.skel3","600c","400c"),
				new JadeAssetInfo("yy","SPINE","yy_scene_00b.skel3","600c","400c"),
				new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
				new JadeAssetInfo("bus","SPINE","bus.skel3","600c","400c"),
				new JadeAssetInfo("scene_1_fg","SPINE","scene_1_fg.skel3","600c","400c"),
				new JadeAssetInfo("bubble","SPINE","bubble.skel3","600c","400c"),

				new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
		};
	}
}
