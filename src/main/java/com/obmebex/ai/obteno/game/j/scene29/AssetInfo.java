/*
 * Lists the assets that scene 29 loads: one background image and ten Spine skeletons, each under a
 * name key. JScene29World looks up entities and texture regions by these keys, so renaming a key
 * here breaks those lookups.
 */
package com.obmebex.ai.obteno.game.j.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * Jade Asset Info
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * Scene key returned by JScene29Game.getAssetType(), which ties the game to this asset list.
	 */
	public static String TYPE = "j.scene29";

	public AssetInfo() {

		// The keys scene_bg, sz_fairy and yy must match the getEntity calls in JScene29World. The
		// key scene_bg_1 must match its getTextureRegion call. The IMAGE entry passes empty
		// strings where each Spine entry passes "600c" and "400c".
		data = new JadeAssetInfo[] {

				// 图片
				new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

				// 其他
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("jaguar", "SPINE", "jaguar.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bj_side", "SPINE", "fairy_bj_side.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
				new JadeAssetInfo("jellyfish_queen", "SPINE", "jellyfish_queen.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_jellyfish", "SPINE", "word_card_jellyfish.skel3", "600c", "400c"),

				new JadeAssetInfo("story", "SPINE", "story.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};

	}

}
