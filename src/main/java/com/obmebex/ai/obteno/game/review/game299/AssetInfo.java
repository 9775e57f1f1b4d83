/*
 * Lists the image and Spine skeleton assets for this game as one table, built in the constructor.
 * The two background images use .jpg files and every other entry uses a .skel3 skeleton. Each file
 * name is the entry's id plus its extension, so renaming an id means renaming its file to match.
 */
package com.obmebex.ai.obteno.game.review.game299;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame299Game.getAssetType() returns this value, so changing it changes the game's type. The
	 * field is not final.
	 */
	public static String TYPE = "review.game299";

	public AssetInfo() {
		super();
		// super() runs before this assignment, so the inherited data array ends up holding this
		// table whatever the parent constructor left there. The last two strings are either both
		// empty or "600c" and "400c". Only scene_1, scene_1_leaf, scene_2, vfx_word,
		// cutscene_hint, cover and audio carry the pair, and every other entry leaves both empty.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
				new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
				
				// 场景动画 游戏1
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				// 图形
				new JadeAssetInfo("shape", "SPINE", "shape.skel3", "", ""),
				// 图形背后的树叶
				new JadeAssetInfo("scene_1_leaf", "SPINE", "scene_1_leaf.skel3", "600c", "400c"),

				// 场景动画 游戏2
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				// 地图
				new JadeAssetInfo("map_5", "SPINE", "map_5.skel3", "", ""),
				new JadeAssetInfo("map_4", "SPINE", "map_4.skel3", "", ""),
				new JadeAssetInfo("map_3", "SPINE", "map_3.skel3", "", ""),
				new JadeAssetInfo("map_2", "SPINE", "map_2.skel3", "", ""),
				new JadeAssetInfo("map_1", "SPINE", "map_1.skel3", "", ""),

				// 地图上的物体
				new JadeAssetInfo("item", "SPINE", "item.skel3", "", ""),

				// 小猫游戏
				new JadeAssetInfo("cat_3", "SPINE", "cat_3.skel3", "", ""),
				new JadeAssetInfo("cat_2", "SPINE", "cat_2.skel3", "", ""),
				new JadeAssetInfo("cat_1", "SPINE", "cat_1.skel3", "", ""),
				
				// 拼图游戏
				new JadeAssetInfo("puzzle_3", "SPINE", "puzzle_3.skel3", "", ""),
				new JadeAssetInfo("puzzle_2", "SPINE", "puzzle_2.skel3", "", ""),
				new JadeAssetInfo("puzzle_1", "SPINE", "puzzle_1.skel3", "", ""),
				
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "600c", "400c"),  // 单词展示
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),  // 游戏提示
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),  // 封面
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};

	}
	
}
