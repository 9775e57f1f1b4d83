/*
 * Lists the assets scene 47 loads: one plain image named bg and several Spine skeletons, each
 * entry giving a key, a kind, a file name and two more strings that are empty for the image and
 * 600c and 400c for every skeleton.
 */
package com.obmebex.ai.obteno.game.c.scene47;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene47Game.getAssetType() returns this value. The field is static but not final, so reassigning
	 * it changes the type every CScene47Game instance reports.
	 */
	public static String TYPE = "c.scene47";

	public AssetInfo() {
		// CScene47World asks for entities and textures by these keys, such as bg, scene_bg,
		// witch_1, sz_fairy and yy, so renaming a key here breaks those lookups.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
			new JadeAssetInfo("witch_3", "SPINE", "witch_3.skel3", "600c", "400c"),
			new JadeAssetInfo("witch_2", "SPINE", "witch_2.skel3", "600c", "400c"),
			new JadeAssetInfo("witch_1", "SPINE", "witch_1.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
			new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
			new JadeAssetInfo("liquor", "SPINE", "liquor.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_47.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_47.skel3", "600c", "400c"),
			new JadeAssetInfo("clock", "SPINE", "clock.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
