/*
 * Lists the image and Spine assets for scene 22 by key. FScene22World fetches these keys with
 * getEntity, for example "scene_bg", "scene_1", "yy" and "word_card_fire". The "bg" image is the
 * texture that onPrepare places into scene_bg's "bg" region.
 */
package com.obmebex.ai.obteno.game.f.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * FScene22Game.getAssetType returns this value, so changing it changes the type the game reports.
	 * It is not final.
	 */
	public static String TYPE = "f.scene22";

	public AssetInfo () {
		// The one IMAGE entry passes empty strings for its last two arguments. Every SPINE entry
		// passes the same pair, "600c" and "400c". Keys must match the strings used in
		// FScene22World, or its getEntity lookups fail.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
				new JadeAssetInfo("fire2", "SPINE", "fire2.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
				new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
				new JadeAssetInfo("fire", "SPINE", "fire.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("fire_seed", "SPINE", "fire_seed.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_fire", "SPINE", "word_card_fire.skel3", "600c", "400c"),
				new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
