/*
 * Registers the assets for the scene keyed y.scene36: two images, bg and sea, plus Spine skeletons
 * for the scene, the characters and audio. YScene36World looks each one up by name. It sets both
 * images as textures on the scene skeleton and attaches the characters to the scene's bone slots,
 * so these names must match those lookups.
 */
package com.obmebex.ai.obteno.game.y.scene36;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Key returned by YScene36Game.getAssetType.
	 */
	public static String TYPE = "y.scene36";

	public AssetInfo() {
				data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("mouse", "SPINE", "mouse.skel3", "600c", "400c"),
				new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3", "600c", "400c"),
				new JadeAssetInfo("chipmunk", "SPINE", "chipmunk.skel3", "600c", "400c"),
				new JadeAssetInfo("duck", "SPINE", "duck.skel3", "600c", "400c"),
				new JadeAssetInfo("yak", "SPINE", "yak.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_36.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_36.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
