/*
 * Lists the scene's assets as JadeAssetInfo entries (one image and thirteen Spine skeletons), each
 * keyed by a short name, and holds the TYPE string that names the scene.
 */
package com.obmebex.ai.obteno.game.i.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The inner brace opens an instance initializer, so data is filled in each time an AssetInfo is
 * constructed, after the JadeAssetInfo constructor has run.
 */
public class AssetInfo extends JadeAssetInfo {{
	// Each entry gives key, kind, file name and two more strings; window1_sky, vfx_boom and
	// vfx_link leave both empty, while every other Spine entry carries "600c" and "400c".
	data = new JadeAssetInfo[]{
		new JadeAssetInfo("window1_sky", "IMAGE", "window1_sky.jpg", "", ""),
		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
		new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),

		new JadeAssetInfo("vfx_link", "SPINE", "vfx_link.skel3", "", ""),
		new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
		new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),

		new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
		new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
		new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
		new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
		new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
		new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
		new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		

	};
	}
	/**
	 * IScene5Game.getGameName() returns this. It is public and not final, so reassigning it changes getGameName().
	 */
	public static String TYPE = "i.scene5";
}
