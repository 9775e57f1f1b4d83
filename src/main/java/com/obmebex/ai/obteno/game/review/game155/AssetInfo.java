/*
 * Declares the image and Spine animation entries this review game loads. The constructor fills the
 * inherited data array, and the static TYPE string is what ReviewGame155Game.getAssetType returns,
 * which ties the game to this table.
 */
package com.obmebex.ai.obteno.game.review.game155;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * Read by ReviewGame155Game.getAssetType on each call, so changing this value changes the
	 * asset type that game reports.
	 */
	public static String TYPE = "review.game155";

	public AssetInfo() {
		// Entries keep declaration order. The four IMAGE rows name plain files and the SPINE rows
		// name .skel3 files. The last two constructor arguments are empty for the images and for
		// floor_a and floor_b, and are set for every other animation.
		this.data = new JadeAssetInfo[] {
				// 静态资源
				new JadeAssetInfo("bg_bottom", "IMAGE", "bg_bottom.jpg", "", ""),// 底部背景
				new JadeAssetInfo("box_icon", "IMAGE", "box_icon.png", "", ""),// 盒子图标
				// level开头的图片
				new JadeAssetInfo("level1", "IMAGE", "level1.jpg", "", ""),// level1
				new JadeAssetInfo("level2", "IMAGE", "level2.jpg", "", ""),// level2
				new JadeAssetInfo("level3", "IMAGE", "level3.jpg", "", ""),// level3
				new JadeAssetInfo("level4", "IMAGE", "level4.jpg", "", ""),// level4

				// 动画资源
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),// 布景
				new JadeAssetInfo("floor_b", "SPINE", "floor_b.skel3", "", ""),
				new JadeAssetInfo("floor_a", "SPINE", "floor_a.skel3", "", ""),
				new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"), // yy
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),

				new JadeAssetInfo("cutscene_question", "SPINE", "cutscene_question.skel3", "600c", "400c"),// 问题过场
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),// 提示过场
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),// 片头
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
