/*
 * Lists the fixed scene resources for review game 40 as eleven IMAGE, SPINE or FILE entries, and
 * holds TYPE, which ReviewGame40Game returns from getGameName.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 复习游戏40 资源信息
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame40Game.getGameName() returns this string; AssetInfoE.TYPE holds the same value.
	 */
	public static String TYPE = "review.game40";

	/**
	 * Only the constructor sets data, so every instance gets a fresh array with the same entries.
	 */
	public AssetInfo() {
		// The four kite entries put a {0} placeholder into their file names and leave their last
		// two strings empty. Scene 1 entries use "400c" as their fifth string, while most scene 2
		// entries use "-500c". scene2_cloud uses its own pair of values.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene1_bg", "IMAGE", "scene1_bg.jpg", "600c", "400c"), // 背景
				new JadeAssetInfo("scene1_fg", "SPINE", "scene1_fg.skel3", "600c", "400c"), // 前景
				new JadeAssetInfo("scene1_kite_upper", "SPINE", "scene1_kite_upper_{0}.skel3" , "", ""), // 风筝动画_大写
				new JadeAssetInfo("scene1_kite_upper_extra", "FILE", "scene1_kite_upper_{0}2.png" , "", ""), // 风筝_大写
				new JadeAssetInfo("scene1_kite_lower", "SPINE", "scene1_kite_lower_{0}.skel3" , "", ""), // 风筝动画_小写
				new JadeAssetInfo("scene1_kite_lower_extra", "FILE", "scene1_kite_lower_{0}2.png" , "", ""), // 风筝_小写
				new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg", "600c", "-500c"), // 背景
				new JadeAssetInfo("scene2_fg", "SPINE", "scene2_fg.skel3", "600c", "-500c"), // 前景
				new JadeAssetInfo("scene2_kite", "SPINE", "scene2_kite.skel3", "600c", "-500c"), // 风筝动画
				new JadeAssetInfo("scene2_cloud", "SPINE", "scene2_cloud.skel3", "176.5c", "-261c"), // 云
				new JadeAssetInfo("scene2_progress", "SPINE", "scene2_progress.skel3", "600c", "-500c"), // 进度条
		};
	}

}
