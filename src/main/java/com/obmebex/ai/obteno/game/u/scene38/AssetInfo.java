/*
 * Registers the assets that scene u.scene38 loads, each under a name key: one background image and
 * eight Spine skeletons. UScene38World fetches entities and textures by these keys, so a renamed
 * key must also change in its getEntity and getTextureRegion calls.
 */
package com.obmebex.ai.obteno.game.u.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public AssetInfo() {
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_su", "SPINE", "fairy_su.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bu", "SPINE", "fairy_bu.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

	/**
	 * Asset-type key returned by UScene38Game.getAssetType, which ties the game to this asset
	 * list.
	 */
	public static String TYPE = "u.scene38";
}
