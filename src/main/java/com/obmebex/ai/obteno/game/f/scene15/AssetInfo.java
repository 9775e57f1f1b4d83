/*
 * Lists the assets for the f.scene15 scene: one image and six Spine skeletons. Each is keyed by a
 * name that FScene15World looks up with getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.f.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene15Game.getAssetType returns this value, which links the game to this asset table.
	 */
	public static String TYPE = "f.scene15";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("fish", "SPINE", "fish.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
			new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
