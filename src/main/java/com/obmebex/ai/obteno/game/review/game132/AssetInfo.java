/*
 * Lists every image and Spine skeleton that game132 uses, built into the inherited data array when
 * an AssetInfo is constructed. The TYPE string names this asset set, and ReviewGame132Game returns
 * it from getAssetType, which ties the game entry class to this table.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 全局资源信息类。
 */
public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame132Game.getAssetType returns this value, so changing it changes the asset type
	 * that game reports.
	 */
	public static String TYPE = "review.game132";
	
	public AssetInfo() {
		// Each row gives a key, a kind, a file name and two further strings. The kind is IMAGE for
		// the two jpg backgrounds and SPINE for the .skel3 skeletons. The scene, cutscene, cover,
		// intro, audio, sz_fairy and yy skeletons carry 600c and 400c in the last two strings,
		// while obstacle_1 to obstacle_4, coin and vfx_boom leave both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_2_bg", "SPINE", "scene_2_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_obstacle", "SPINE", "cutscene_obstacle.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2_hud", "SPINE", "scene_2_hud.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_vfx_star", "SPINE", "cutscene_vfx_star.skel3", "600c", "400c"),

				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

				new JadeAssetInfo("obstacle_1", "SPINE", "obstacle_1.skel3", "", ""),
				new JadeAssetInfo("obstacle_2", "SPINE", "obstacle_2.skel3", "", ""),
				new JadeAssetInfo("obstacle_3", "SPINE", "obstacle_3.skel3", "", ""),
				new JadeAssetInfo("obstacle_4", "SPINE", "obstacle_4.skel3", "", ""),

				new JadeAssetInfo("coin", "SPINE", "coin.skel3", "", ""),
				new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),

				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
