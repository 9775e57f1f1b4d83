/*
 * Lists scene 27's assets in the constructor: one IMAGE named bg with empty position fields, and
 * fourteen SPINE skeletons that are each given "600c" and "400c". BScene27World looks up most
 * SPINE keys with getEntity and pulls bg as a texture region. The audio key is referenced only
 * from EffectInfo targets such as "audio.cutscene_1".
 */
package com.obmebex.ai.obteno.game.b.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * BScene27Game.getGameName returns this value, so changing it changes the game's type string.
	 */
	public static String TYPE = "b.scene27";

	public AssetInfo() {
		// The keys sz_fairy and yy differ from their file names, so lookups must use the key
		// rather than the file name; both of those files carry a scene_27 suffix.
		JadeAssetInfo[] assets = {
				
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""), // 背景图
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), // 背景动画
				new JadeAssetInfo("bee_2", "SPINE", "bee_2.skel3", "600c", "400c"), // 小蜜蜂2
				new JadeAssetInfo("bee_1", "SPINE", "bee_1.skel3", "600c", "400c"), // 小蜜蜂1
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"), // 前景动画
				new JadeAssetInfo("police_sb", "SPINE", "police_sb.skel3", "600c", "400c"), // 警察sb
				new JadeAssetInfo("police_bb", "SPINE", "police_bb.skel3", "600c", "400c"), // 警察bb
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"), // szfairy
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"), // yy
				new JadeAssetInfo("word_card_bee", "SPINE", "word_card_bee.skel3", "600c", "400c"), // 词卡
				new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"), // 说话气泡
				new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"), // 说话气泡
				new JadeAssetInfo("bubble_3", "SPINE", "bubble_3.skel3", "600c", "400c"), // 说话气泡
				new JadeAssetInfo("bubble_4", "SPINE", "bubble_4.skel3", "600c", "400c"), // 说话气泡
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), // 统一audio
				
		};

		data = assets;
	}
}
