/*
 * Lists the eighteen files this scene loads, one image followed by seventeen Spine skeletons, as
 * an array built in the constructor.
 */
package com.obmebex.ai.obteno.game.h.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by HScene27Game.getAssetType on every call; it is not final, so reassigning it
	 * changes the type the game reports.
	 */
	public static String TYPE = "h.scene27";

	public AssetInfo() {
		// Each entry gives a key, a kind and a file name; keys are unique here, and only the 'bg'
		// image leaves the last two fields empty, while every Spine entry shares '600c' and
		// '400c'.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"), 
				new JadeAssetInfo("hippo_2", "SPINE", "hippo_2.skel3", "600c", "400c"), 
				new JadeAssetInfo("hippo_1", "SPINE", "hippo_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_mg", "SPINE", "scene_mg.skel3", "600c", "400c"), 
				new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"), 
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
				new JadeAssetInfo("hippo_attack2", "SPINE", "hippo_attack2.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("hippo_attack1", "SPINE", "hippo_attack1.skel3", "600c", "400c"),
				new JadeAssetInfo("blood_bar", "SPINE", "blood_bar.skel3", "600c", "400c"), 
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_hippo", "SPINE", "word_card_hippo.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_attack", "SPINE", "yy_attack.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_light", "SPINE", "vfx_light.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
		};
	}
}
