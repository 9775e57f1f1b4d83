/*
 * Declares the scene 2 asset list under the type key "s.scene2". It has one background image and
 * seven Spine skeletons.
 */
package com.obmebex.ai.obteno.game.s.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene type key; SScene2Game.getAssetType() returns it.
	 */
	public static String TYPE = "s.scene2";

	public AssetInfo() {
		super();

		// SScene2World casts "scene", "sz_fairy", "fairy_ss", "fairy_bs" and "yy" to
		// SpineAnimationEntity3, so these keys must stay SPINE entries.
		data = new JadeAssetInfo[] {
		
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
				new JadeAssetInfo("tv_front", "SPINE", "tv_front.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
		};

	}
}
