/*
 * Declares the scene 19 asset list under the type key "s.scene19". The constructor fills the
 * inherited data array with one background image and six Spine skeletons.
 */
package com.obmebex.ai.obteno.game.s.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene type key; SScene19Game.getAssetType() returns it.
	 */
	public static String TYPE = "s.scene19";

	public AssetInfo() {
		super();

		// SScene19World looks entries up by these keys. "bg" is the texture placed into
		// "scene_bg", and "sz_fairy" and "yy" are cast to SpineAnimationEntity3.
		data = new JadeAssetInfo[] {
		
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_19.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_19.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
		};

	}
}
