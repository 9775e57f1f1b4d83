/*
 * Lists the assets scene 21 loads and stores them in the inherited data array when constructed:
 * one background image and ten Spine skeletons. TYPE is the key that UScene21Game.getAssetType
 * returns.
 */
package com.obmebex.ai.obteno.game.u.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * UScene21Game reads this value as the asset type of the scene.
	 */
	public static String TYPE = "u.scene21";

	public AssetInfo() {
		super();
		// All Spine entries except vfx_shine share the same last two arguments, "600c" and "400c".
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),

			// Spine
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c"),
			new JadeAssetInfo("engine", "SPINE", "engine.skel3", "600c","400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c","400c"),
			new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c","400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c","400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c","400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c","400c"),
			new JadeAssetInfo("car", "SPINE", "car.skel3", "600c","400c"),
			new JadeAssetInfo("vfx_shine", "SPINE", "vfx_shine.skel3", "",""),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c"),

        };
	}
}
