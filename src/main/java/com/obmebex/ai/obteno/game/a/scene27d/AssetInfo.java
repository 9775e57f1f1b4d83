/*
 * Declares every asset the scene loads as a table of entries, plus the type string that the game
 * reports. Each entry has an id, a kind, a file and two more fields. The ids are the keys the
 * world passes to getEntity and getTextureRegion, so renaming an id here breaks the matching
 * lookup there.
 */
package com.obmebex.ai.obteno.game.a.scene27d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by the game's getAssetType, and the value follows the package naming, a.scene27d.
	 */
	public static String TYPE = "a.scene27d";

	public AssetInfo() {
		// The two IMAGE entries give full paths, one under a scene27a folder and one under
		// scene27, and they end with empty strings. Every SPINE entry gives a bare .skel3 file
		// name and the same last two values, 600c and 400c. The world fetches only scene,
		// scene_1_bg, scene_fg, sz_fairy, yy, the two guards and islandresident by name. In the
		// code shown, the spirit, tool, scene_1_fg, emotion, bubble and audio entries are reached
		// only by the world's sweep over all entities.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a/scene_1_bg_sky.jpg", "",
						""),

				new JadeAssetInfo("sky", "IMAGE", "aiphonics/a/scene27/scene_sky.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),

				new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27d.skel3", "600c", "400c"),

				// 洋洋
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27d.skel3", "600c", "400c"),

				new JadeAssetInfo("islandresident", "SPINE", "islandresident.skel3", "600c", "400c"),

				new JadeAssetInfo("tool", "SPINE", "tool.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_b1", "SPINE", "woodspirit_b1.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_a1", "SPINE", "woodspirit_a1.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_e3", "SPINE", "woodspirit_e3.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_2", "SPINE", "firespirit_2.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_3", "SPINE", "firespirit_3.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_8", "SPINE", "firespirit_8.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_4", "SPINE", "firespirit_4.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_9", "SPINE", "firespirit_9.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_e2", "SPINE", "woodspirit_e2.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_c2", "SPINE", "woodspirit_c2.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_a2", "SPINE", "woodspirit_a2.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_d2", "SPINE", "woodspirit_d2.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_e1", "SPINE", "woodspirit_e1.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_d1", "SPINE", "woodspirit_d1.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_e4", "SPINE", "woodspirit_e4.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_16", "SPINE", "firespirit_16.skel3", "600c", "400c"),

				new JadeAssetInfo("firespirit_17", "SPINE", "firespirit_17.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_e7", "SPINE", "woodspirit_e7.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_c1", "SPINE", "woodspirit_c1.skel3", "600c", "400c"),

				new JadeAssetInfo("woodspirit_b4", "SPINE", "woodspirit_b4.skel3", "600c", "400c"),

				new JadeAssetInfo("emotion", "SPINE", "emotion.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

		};

	}

}
