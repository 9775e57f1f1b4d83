/*
 * Lists the Spine skeletons scene 15 loads. Each entry pairs a lookup key with a .skel3 file and
 * two more string fields. The constructor builds the table and stores it in the inherited data
 * field, and PScene15Game reports TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * This field is not final, so reassigning it would change what PScene15Game.getAssetType
	 * returns.
	 */
	public static String TYPE = "p.scene15";

	public AssetInfo () {
		// Code looks entities up by key rather than by file name; PScene16World does this with
		// getEntity. That is why "yy" and "sz_fairy" keep plain keys while their files carry the
		// scene number. The props in the main-game group leave the last two fields empty, and
		// every other entry repeats the same pair.
		data = new JadeAssetInfo[]{
				// 游戏背景
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

				// 主游戏
				new JadeAssetInfo("fish_f", "SPINE", "fish_f.skel3", "", ""),
				new JadeAssetInfo("fish_e", "SPINE", "fish_e.skel3", "", ""),
				new JadeAssetInfo("fish_d", "SPINE", "fish_d.skel3", "", ""),
				new JadeAssetInfo("shoe", "SPINE", "shoe.skel3", "", ""),
				new JadeAssetInfo("bucket", "SPINE", "bucket.skel3", "", ""),
				new JadeAssetInfo("urchin", "SPINE", "urchin.skel3", "", ""),
				new JadeAssetInfo("crab", "SPINE", "crab.skel3", "", ""),
				new JadeAssetInfo("fish", "SPINE", "fish.skel3", "", ""),
				new JadeAssetInfo("jellyfish2", "SPINE", "jellyfish2.skel3", "", ""),
				new JadeAssetInfo("jellyfish1", "SPINE", "jellyfish1.skel3", "", ""),
				new JadeAssetInfo("vfx_splash", "SPINE", "vfx_splash.skel3", "", ""),

				// 主角
				new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),

				new JadeAssetInfo("baby_penguin", "SPINE", "baby_penguin.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
				new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
