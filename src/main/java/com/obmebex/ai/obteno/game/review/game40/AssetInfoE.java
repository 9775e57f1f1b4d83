/*
 * Lists per-content images for review game 40 next to AssetInfo: four upper and four lower scene 1
 * pieces plus one upper and one lower scene 2 kite, ten IMAGE entries in all.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 复习游戏40 资源信息
 */
public class AssetInfoE extends JadeAssetInfo {

	/**
	 * Holds the same string as AssetInfo.TYPE, but ReviewGame40Game.getGameName() returns only
	 * AssetInfo.TYPE.
	 */
	public static String TYPE = "review.game40";

	public AssetInfoE() {
		// Each path is "{0}.txt/" followed by the entry's own key, and every entry leaves its last
		// two strings empty. A new entry should follow both patterns so its key and path suffix
		// stay matched.
		data = new JadeAssetInfo[] {

				// 列表
				new JadeAssetInfo("scene1_upper_1", "IMAGE", "{0}.txt/scene1_upper_1", "", ""), // 图片_场景1_大写1
				new JadeAssetInfo("scene1_upper_2", "IMAGE", "{0}.txt/scene1_upper_2", "", ""), // 图片_场景1_大写2
				new JadeAssetInfo("scene1_upper_3", "IMAGE", "{0}.txt/scene1_upper_3", "", ""), // 图片_场景1_大写3
				new JadeAssetInfo("scene1_upper_4", "IMAGE", "{0}.txt/scene1_upper_4", "", ""), // 图片_场景1_大写4
				new JadeAssetInfo("scene1_lower_1", "IMAGE", "{0}.txt/scene1_lower_1", "", ""), // 图片_场景1_小写1
				new JadeAssetInfo("scene1_lower_2", "IMAGE", "{0}.txt/scene1_lower_2", "", ""), // 图片_场景1_小写2
				new JadeAssetInfo("scene1_lower_3", "IMAGE", "{0}.txt/scene1_lower_3", "", ""), // 图片_场景1_小写3
				new JadeAssetInfo("scene1_lower_4", "IMAGE", "{0}.txt/scene1_lower_4", "", ""), // 图片_场景1_小写4

				// 第二个场景
				new JadeAssetInfo("scene2_kite_upper", "IMAGE", "{0}.txt/scene2_kite_upper", "", ""), // 图片_场景2_大写风筝
				new JadeAssetInfo("scene2_kite_lower", "IMAGE", "{0}.txt/scene2_kite_lower", "", ""), // 图片_场景2_小写风筝

		};
	}

}
