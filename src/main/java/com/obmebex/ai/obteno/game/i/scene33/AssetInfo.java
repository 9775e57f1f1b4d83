/*
 * Declares the assets of scene "i.scene33" as one fixed table: one background image and seven
 * Spine skeletons, each under a key that IScene33World later looks up.
 */
package com.obmebex.ai.obteno.game.i.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * IScene33Game.getGameName returns this value, so the game's name changes with it.
	 */
	public static String TYPE = "i.scene33";

	public AssetInfo() {
		// The world uses the same keys, "scene_bg", "sz_fairy", "yy", "botanist", "fairy_bi_side"
		// and "word_card_igloo" for entities, and "bg" for the texture.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("botanist", "SPINE", "botanist.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_igloo", "SPINE", "word_card_igloo.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
