/*
 * Registers scene 34's assets under the key "u.scene34". It lists one background image and seven
 * Spine skeletons, each given as name, type, path and x/y position.
 */
package com.obmebex.ai.obteno.game.u.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * UScene34Game.getAssetType returns this key, so changing it here breaks the link between the
	 * game and this table.
	 */
	public static String TYPE = "u.scene34";

	public AssetInfo() {
		super();

		data = new JadeAssetInfo[] {
				// format: name, type, path, x, y
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cactus", "SPINE", "cactus.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
