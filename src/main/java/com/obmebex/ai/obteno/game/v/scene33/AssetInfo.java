/*
 * Lists the assets scene 33 loads: one background image and eight Spine skeletons. Each entry
 * gives a key, a kind, a file and two further strings, which are empty for the image.
 */
package com.obmebex.ai.obteno.game.v.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Scene type key; VScene33Game.getAssetType returns it, which ties that game to this table.
	 */
	public static String TYPE = "v.scene33";

	public AssetInfo() {
		super();
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bv", "SPINE", "fairy_bv.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_sv", "SPINE", "fairy_sv.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
			new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
			new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
