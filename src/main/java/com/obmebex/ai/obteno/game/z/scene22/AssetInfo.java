/*
 * Lists the assets for the scene keyed by TYPE: one plain image and six Spine skeletons, each
 * given a key, a kind, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.z.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ZScene22Game.getAssetType returns this value, which ties the game to this asset list.
	 */
	public static String TYPE = "z.scene22";

	public AssetInfo() {
		this.data = new JadeAssetInfo[]{
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),};
	}
}
