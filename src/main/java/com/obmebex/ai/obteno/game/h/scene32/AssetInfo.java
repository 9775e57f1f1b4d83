/*
 * Lists the scene-32 assets as JadeAssetInfo records: one IMAGE keyed bg and sixteen SPINE
 * skeletons, each SPINE entry carrying the same "600c" and "400c" trailing values. The names
 * HScene32World passes to getEntity and getTextureRegion (scene_bg, fairy_bh, fairy_sh, sz_fairy,
 * word_card_hedgehog, bg) match keys here, so renaming a key means updating those calls too.
 */
package com.obmebex.ai.obteno.game.h.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息
 */
public class AssetInfo extends JadeAssetInfo {
	
	/**
	 * Returned by HScene32Game.getAssetType(). It is public, static and mutable, so any reassignment
	 * changes what every caller sees.
	 */
	public static String TYPE = "h.scene32";
	
	public AssetInfo() {
		// Only the IMAGE entry leaves its last two values empty. The keys sz_fairy and yy point to
		// files whose names differ from their keys (sz_fairy_scene_32.skel3, yy_scene_32.skel3),
		// and the audio key is declared as SPINE.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3",  "600c", "400c"),
				new JadeAssetInfo("horse", "SPINE", "horse.skel3",  "600c", "400c"),
				new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3",  "600c", "400c"),
				new JadeAssetInfo("fairy_bh", "SPINE", "fairy_bh.skel3",  "600c", "400c"),
				new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3",  "600c", "400c"),
				new JadeAssetInfo("hedgehog", "SPINE", "hedgehog.skel3",  "600c", "400c"),
				new JadeAssetInfo("police_sh", "SPINE", "police_sh.skel3",  "600c", "400c"),
				new JadeAssetInfo("police_bh", "SPINE", "police_bh.skel3",  "600c", "400c"),
				new JadeAssetInfo("hippo", "SPINE", "hippo.skel3",  "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3",  "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3",  "600c", "400c"),
				new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3",  "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3",  "600c", "400c"),
				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3",  "600c", "400c"),
				new JadeAssetInfo("word_card_hedgehog", "SPINE", "word_card_hedgehog.skel3",  "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3",  "600c", "400c")
		};
	}
}
