/*
 * Lists what scene 8 loads: two JPEG images that TScene8World uses as backgrounds, and eight Spine
 * skeletons. Each JadeAssetInfo row is a key, a kind, a file name and two further fields. Every
 * skeleton sets those fields to "600c" and "400c"; the images leave them empty.
 */
package com.obmebex.ai.obteno.game.t.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * TScene8Game.getAssetType returns this string, which ties the game to this table.
	 */
	public static String TYPE = "t.scene8";

	public AssetInfo() {

		// TScene8World passes these keys to getEntity and getTextureRegion, so renaming a key here
		// means renaming it there too.
		data = new JadeAssetInfo[] {
			new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
			new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
			new JadeAssetInfo("security", "SPINE", "security.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_st", "SPINE", "fairy_st.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bt", "SPINE", "fairy_bt.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};

	}
}
