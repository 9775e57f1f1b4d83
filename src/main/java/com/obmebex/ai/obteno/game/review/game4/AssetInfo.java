/*
 * Lists the fixed scene resources for review game 4 by filling the inherited data array with eight
 * IMAGE or SPINE entries; the constructor is the only place the list is built, and TYPE is the key
 * ReviewGame4Game reports.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 复习游戏4 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame4Game.getAssetType() returns this string; AssetInfoA.TYPE holds the same value.
	 */
	public static String TYPE = "review.game4";

	public AssetInfo() {
		// scene1_bubble is the only entry whose last two strings are empty. The two box entries
		// share scene2_box.skel3 under different keys and differ only in their fourth string.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "600c", "400c"), // 场景_背景
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), // 场景_前景
				new JadeAssetInfo("shelf", "SPINE", "shelf.skel3", "600c", "400c"), // 场景_架子
				new JadeAssetInfo("scene1_count", "SPINE", "scene1_count.skel3", "600c", "400c"), // 场景1_计数
				new JadeAssetInfo("scene1_button", "SPINE", "scene1_button.skel3", "600c", "400c"), // 场景1_按钮
				new JadeAssetInfo("scene1_bubble", "SPINE", "scene1_bubble.skel3", "", ""), // 场景1_气泡
				new JadeAssetInfo("scene2_box_1", "SPINE", "scene2_box.skel3", "378c", "800c"), // 场景2_盒子1
				new JadeAssetInfo("scene2_box_2", "SPINE", "scene2_box.skel3", "830.5c", "800c"), // 场景2_盒子2
		};
	}

}
