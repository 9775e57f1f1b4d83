/*
 * Describes the scene's assets as a table of nine JadeAssetInfo entries and supplies the TYPE key
 * that EScene14Game returns from getAssetType().
 */
package com.obmebex.ai.obteno.game.e.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * EScene14Game.getAssetType() returns this value. It is static but not final, so reassigning it changes
	 * what the game reports.
	 */
	public static String TYPE = "e.scene14";

	public AssetInfo() {
		// Each constructor call builds a new table in the inherited data field: one IMAGE entry
		// followed by eight SPINE entries, of which only scene_bg, scene_1, scene_2 and audio
		// carry the same two trailing values.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("eggplant_guard", "SPINE", "eggplant_guard.skel3", "", ""),
				new JadeAssetInfo("elf", "SPINE", "elf.skel3", "", ""),
				new JadeAssetInfo("vfx_right", "SPINE", "vfx_right.skel3", "", ""),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
