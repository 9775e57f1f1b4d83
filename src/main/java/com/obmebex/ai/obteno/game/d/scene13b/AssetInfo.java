/*
 * Lists scene 13b's assets: one background image and six Spine skeletons, keyed by the names
 * DScene13bWorld looks up.
 */
package com.obmebex.ai.obteno.game.d.scene13b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * DScene13bGame.getAssetType returns this, so it names this scene's asset set.
	 */
	public static String TYPE = "d.scene13b";

	public AssetInfo() {
		// onPrepare reads scene, yy, dog_back and sz_fairy by these keys, and it puts bg into the
		// scene skeleton's bg region.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13b.skel3", "600c", "400c"),
				new JadeAssetInfo("dog_back", "SPINE", "dog_back.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13b.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
