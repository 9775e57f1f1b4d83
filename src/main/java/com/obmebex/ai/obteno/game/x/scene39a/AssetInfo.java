/*
 * Registers the asset table for the scene whose type key is "x.scene39a", as rows of name, type,
 * file name, width and height. The names match those that XScene39aWorld passes to getEntity and
 * getTextureRegion, so renaming a row here means renaming it there too.
 */
package com.obmebex.ai.obteno.game.x.scene39a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * TYPE is static but not final, and XScene39aGame returns it as its game name, so assigning to
	 * it changes that name.
	 */
	public static String TYPE = "x.scene39a";

	public AssetInfo() {
		super();

		// Two IMAGE rows leave width and height blank, and all nine SPINE rows share the same pair
		// of size strings.
		data = new JadeAssetInfo[]{
				// @off
				// name, type, file name, width, height
				new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("mayor_trex", "SPINE", "mayor_trex.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39a.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_39a.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
				// @on
		};
	}
}
