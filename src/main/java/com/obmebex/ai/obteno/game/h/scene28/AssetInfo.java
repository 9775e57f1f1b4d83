/*
 * Lists the assets of scene 28 for the Jade loader, one IMAGE, bg.jpg, and eight Spine skeletons
 * in .skel3 files, stored as JadeAssetInfo records in the inherited data array when the
 * constructor runs.
 */
package com.obmebex.ai.obteno.game.h.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * HScene28Game.getAssetType() returns this string, so the game loads this table. Keys below must match
	 * the names HScene28World passes to getEntity.
	 */
	public static String TYPE = "h.scene28";

	public AssetInfo () {
		// Every SPINE entry carries the same pair of trailing values, while the IMAGE entry leaves
		// both empty; HScene28World fetches the bg image through getTextureRegion and sets it as
		// the "bg" region of scene_bg.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg",
						"", ""),

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3",
						"600c", "400c"),

				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3",
						"600c", "400c"),

				new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3",
						"600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3",
						"600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3",
						"600c", "400c"),

				new JadeAssetInfo("hippo", "SPINE", "hippo.skel3",
						"600c", "400c"),

				new JadeAssetInfo("paper", "SPINE", "paper.skel3",
						"600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3",
						"600c", "400c"),

		};
	}
}
