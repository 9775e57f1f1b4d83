/*
 * Declares the image and Spine assets for the s.family2 game as a table of JadeAssetInfo entries,
 * each made of a key, an asset type, a file name and two further fields.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 游戏资源配置 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * SFamily2Game.getAssetType() returns this value, so renaming it changes the key the game reports.
	 */
	public static String TYPE = "s.family2";

	public AssetInfo () {

		// The table goes into the inherited data field. The five IMAGE entries leave the last two
		// fields empty. Of the eight SPINE entries, only scene, cutscene_ground, cutscene_hint, yy
		// and audio set those fields to 600c and 400c.
		data = new JadeAssetInfo[] {

				// 背景
				new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
				new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
				new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),
				new JadeAssetInfo("bg_4", "IMAGE", "bg_4.jpg", "", ""),

				
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_ground", "SPINE", "cutscene_ground.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
				new JadeAssetInfo("ground", "SPINE", "ground.skel3", "", ""),
				new JadeAssetInfo("vfx_refuel", "SPINE", "vfx_refuel.skel3", "", ""),
				new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),

				// 音效
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
				
		};
	}
}
