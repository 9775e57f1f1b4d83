/*
 * Declares the assets this game loads: one background image and a set of skeletal animations. Each
 * entry gives an id, a type, a file name and two further string fields.
 */
package com.obmebex.ai.obteno.game.review.game206;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * ReviewGame206Game.getGameName returns this value, so it doubles as the game's name.
	 */
	public static String TYPE = "review.game206";

	public AssetInfo() {

		// Some SPINE entries put 600c and 400c in the last two fields, while others leave them
		// empty, as the image does.
		data = new JadeAssetInfo[]{
			new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),// 背景图
			new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),// 场景
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),// 精灵
			new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),// 羽羽
			new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),// 过场动画 提示
			new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),// 过场动画 封面
			new JadeAssetInfo("sugar", "SPINE", "sugar.skel3", "", ""),// 糖果
			new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),// 正确封面高亮
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),// 音效动画
		

		};
	}
}
