/*
 * Lists scene6's assets in the constructor and tags them i.scene6 through a static field that is
 * not final, so a reassignment changes it for every reader.
 */
package com.obmebex.ai.obteno.game.i.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/*
	 * 游戏类型, 用于标记游戏
	 */
	public static  String TYPE = "i.scene6";

	public AssetInfo() {

		// Thirteen entries: bg_all as the single IMAGE, then twelve SPINE entries all sized 600c
		// and 400c. sz_fairy and yy load scene_6-specific files, and every other key names its own
		// file. fairy_si_side and fairy_bi_side use the same key and file as in scene4.
		data = new JadeAssetInfo[] {
			// bg
			new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_si_side", "SPINE", "fairy_si_side.skel3", "600c", "400c"),
			new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"),
			new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
			new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
			new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
			new JadeAssetInfo("word_card_insect", "SPINE", "word_card_insect.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};

	}
}
