package com.obmebex.ai.obteno.game.j.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Key for this scene; JScene2Game.getGameName() returns it. The field is not final, so reassigning it
	 * changes that result.
	 */
	public static String TYPE = "j.scene2";

	public AssetInfo() {
		super();

		// Each entry is key, type, file and two more values. IMAGE entries leave the last two
		// empty, while every SPINE entry passes the same 600c and 400c pair.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), // 背景图
				new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""), // 天空背景图

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), // 背景动画
				new JadeAssetInfo("candle", "SPINE", "candle.skel3", "600c", "400c"), // 蜡烛
				new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"), // 地图
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"), // 精灵
				new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"), // 洋洋

				new JadeAssetInfo("map_close", "SPINE", "map_close.skel3", "600c", "400c"),
				new JadeAssetInfo("suitcase", "SPINE", "suitcase.skel3", "600c", "400c"), // 行李箱
				new JadeAssetInfo("jam", "SPINE", "jam.skel3", "600c", "400c"), // 果酱

				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), // 前景动画

				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

				new JadeAssetInfo("word_card_jam", "SPINE", "word_card_jam.skel3", "600c", "400c"), // 单词卡片
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"), // 泡泡
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
