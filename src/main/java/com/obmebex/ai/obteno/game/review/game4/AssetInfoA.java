/*
 * Lists per-content resources for review game 4 alongside AssetInfo. Its entries are grouped by
 * the Chinese section comments into a list of items, scene 1 buttons and colours, and scene 2
 * boxes, seventeen entries in all. Most are IMAGE entries whose path carries a {0} placeholder, so
 * the file they name is not fixed by this class alone.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 复习游戏4 资源信息
 */
public class AssetInfoA extends JadeAssetInfo {

	/**
	 * Holds the same string as AssetInfo.TYPE, but ReviewGame4Game.getAssetType() returns only
	 * AssetInfo.TYPE.
	 */
	public static String TYPE = "review.game4";

	public AssetInfoA() {
		// Each IMAGE path is "{0}.txt/" followed by that entry's own key, so a new image entry
		// keeps this pattern and its key and path suffix must match. The item group holds three
		// upper, three lower and three other entries. The two VALUE entries hold six-hex-digit
		// strings in the path slot instead of a file path. Every entry here leaves its last two
		// strings empty, unlike the scene entries in AssetInfo.
		data = new JadeAssetInfo[] {

				// 列表
				new JadeAssetInfo("item_upper_1", "IMAGE", "{0}.txt/item_upper_1", "", ""), // 图片_大写1
				new JadeAssetInfo("item_upper_2", "IMAGE", "{0}.txt/item_upper_2", "", ""), // 图片_大写2
				new JadeAssetInfo("item_upper_3", "IMAGE", "{0}.txt/item_upper_3", "", ""), // 图片_大写3
				new JadeAssetInfo("item_lower_1", "IMAGE", "{0}.txt/item_lower_1", "", ""), // 图片_小写1
				new JadeAssetInfo("item_lower_2", "IMAGE", "{0}.txt/item_lower_2", "", ""), // 图片_小写2
				new JadeAssetInfo("item_lower_3", "IMAGE", "{0}.txt/item_lower_3", "", ""), // 图片_小写3
				new JadeAssetInfo("item_other_1", "IMAGE", "{0}.txt/item_other_1", "", ""), // 图片_其他1
				new JadeAssetInfo("item_other_2", "IMAGE", "{0}.txt/item_other_2", "", ""), // 图片_其他2
				new JadeAssetInfo("item_other_3", "IMAGE", "{0}.txt/item_other_3", "", ""), // 图片_其他3

				// 场景1
				new JadeAssetInfo("scene1_normal_upper", "IMAGE", "{0}.txt/scene1_normal_upper", "", ""), // 图片_场景1_大写普通按钮
				new JadeAssetInfo("scene1_highlight_upper", "IMAGE", "{0}.txt/scene1_highlight_upper", "", ""), // 图片_场景1_大写高亮按钮
				new JadeAssetInfo("scene1_normal_lower", "IMAGE", "{0}.txt/scene1_normal_lower", "", ""), // 图片_场景1_小写普通按钮
				new JadeAssetInfo("scene1_highlight_lower", "IMAGE", "{0}.txt/scene1_highlight_lower", "", ""), // 图片_场景1_小写高亮按钮
				new JadeAssetInfo("scene1_color_upper", "VALUE", "cf622c", "", ""), // 属性_场景1_颜色_大写
				new JadeAssetInfo("scene1_color_lower", "VALUE", "2bc3de", "", ""), // 属性_场景1_颜色_小写

				// 场景2
				new JadeAssetInfo("scene2_box_upper", "IMAGE", "{0}.txt/scene2_box_upper", "", ""), // 图片_场景2_大写盒子
				new JadeAssetInfo("scene2_box_lower", "IMAGE", "{0}.txt/scene2_box_lower", "", ""), // 图片_场景2_小写盒子

		};
	}

}
