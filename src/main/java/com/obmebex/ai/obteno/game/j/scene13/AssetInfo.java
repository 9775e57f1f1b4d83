/*
 * Lists the image and skeleton files that scene 13 uses, and publishes the type key that
 * JScene13Game returns from getAssetType. The constructor fills the inherited data array with one
 * JadeAssetInfo per asset id.
 */
package com.obmebex.ai.obteno.game.j.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Public, static and not final, so the key JScene13Game reports is whatever this field holds
	 * when getAssetType runs; it starts as "j.scene13".
	 */
	public static String TYPE = "j.scene13";

	public AssetInfo() {
		// Each entry gives an id, a kind ("IMAGE" for the two .jpg files, "SPINE" for the 17
		// .skel3 files), a file name and two extra strings. Those strings are "600c" and "400c" on
		// every SPINE entry except pile_start and pile, and empty there and on both images. The
		// file name need not match the id: sz_fairy and yy load files with a _scene_13 suffix.
		data = new JadeAssetInfo[] {
				// 图片
				new JadeAssetInfo("ground2", "IMAGE", "ground2.jpg", "", ""),
				new JadeAssetInfo("water", "IMAGE", "water.jpg", "", ""),
				// 动画
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("pile_start", "SPINE", "pile_start.skel3", "", ""),
				new JadeAssetInfo("pile", "SPINE", "pile.skel3", "", ""),
				new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_back", "SPINE", "scene_back.skel3", "600c", "400c"),
				new JadeAssetInfo("tp_base", "SPINE", "tp_base.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_front", "SPINE", "scene_front.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),//精灵动画
				new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),//精灵动画
				new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),//角色动画
				new JadeAssetInfo("fairy_frog", "SPINE", "fairy_frog.skel3", "600c", "400c"),//青蛙精灵动画
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),//卡包特效
				new JadeAssetInfo("word_card_jump", "SPINE", "word_card_jump.skel3", "600c", "400c"),// 石板拿单词
				new JadeAssetInfo("tp_in", "SPINE", "tp_in.skel3", "600c", "400c"),//传送口 小
				new JadeAssetInfo("tp_out", "SPINE", "tp_out.skel3", "600c", "400c"),//传送口 大
				new JadeAssetInfo("guide", "SPINE", "guide.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}

}
