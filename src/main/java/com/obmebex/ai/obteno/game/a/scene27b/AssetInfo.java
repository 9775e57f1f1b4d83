/*
 * Lists the assets this scene loads, as a table stored in the inherited data field when the object
 * is built. Each entry gives a key, a kind (IMAGE or SPINE), a path and two further strings. The
 * two IMAGE entries point at jpg files under folders named scene27a and scene27. Every SPINE entry
 * names a .skel3 file, with 600c and 400c in the last two fields. The world class reads entities
 * and textures by these keys.
 */
package com.obmebex.ai.obteno.game.a.scene27b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * AScene27bGame.getAssetType returns this value; the field is public static and not final, so
	 * any code can reassign it.
	 */
	public static String TYPE = "a.scene27b";

	public AssetInfo() {
		// The world reads keys such as scene, scene_fg, scene_1_bg, sz_fairy, yy, guard_ba_side,
		// guard_sa_side, islandresident, bubble, sky and scene_1_bg_sky, so renaming one here
		// means changing the matching string there. The firespirit and woodspirit entries are
		// never looked up by name in the world class. The array is not ordered by the numbers in
		// those keys.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a/scene_1_bg_sky.jpg", "", ""),
				new JadeAssetInfo("sky", "IMAGE", "aiphonics/a/scene27/scene_sky.jpg", "", ""),
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
				new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("islandresident", "SPINE", "islandresident.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_5", "SPINE", "firespirit_5.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_1", "SPINE", "firespirit_1.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_2", "SPINE", "firespirit_2.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_3", "SPINE", "firespirit_3.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_8", "SPINE", "firespirit_8.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_4", "SPINE", "firespirit_4.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_6", "SPINE", "firespirit_6.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_7", "SPINE", "firespirit_7.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_9", "SPINE", "firespirit_9.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_11", "SPINE", "firespirit_11.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_10", "SPINE", "firespirit_10.skel3", "600c", "400c"),
				new JadeAssetInfo("woodspirit_e2", "SPINE", "woodspirit_e2.skel3", "600c", "400c"),
				new JadeAssetInfo("woodspirit_c2", "SPINE", "woodspirit_c2.skel3", "600c", "400c"),
				new JadeAssetInfo("woodspirit_d2", "SPINE", "woodspirit_d2.skel3", "600c", "400c"),
				new JadeAssetInfo("woodspirit_e1", "SPINE", "woodspirit_e1.skel3", "600c", "400c"),
				new JadeAssetInfo("woodspirit_d1", "SPINE", "woodspirit_d1.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_12", "SPINE", "firespirit_12.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_13", "SPINE", "firespirit_13.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_15", "SPINE", "firespirit_15.skel3", "600c", "400c"),
				new JadeAssetInfo("woodspirit_c1", "SPINE", "woodspirit_c1.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_14", "SPINE", "firespirit_14.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_16", "SPINE", "firespirit_16.skel3", "600c", "400c"),
				new JadeAssetInfo("firespirit_17", "SPINE", "firespirit_17.skel3", "600c", "400c"),
				new JadeAssetInfo("emotion", "SPINE", "emotion.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
