/*
 * Lists the image and Spine skeleton assets for review game 145 and exposes the type string that
 * names the game. The constructor fills the inherited data field with 19 JadeAssetInfo entries:
 * four IMAGE entries loaded from .jpg files, then fifteen SPINE entries loaded from .skel3 files.
 */
package com.obmebex.ai.obteno.game.review.game145;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * This field is public, static and not final, so it can be reassigned.
	 * ReviewGame145Game.getGameName returns its current value, which is "review.game145" unless it
	 * has been changed.
	 */
	public static String TYPE = "review.game145";

	public AssetInfo() {
		// Twelve SPINE entries pass "600c" and "400c" as their last two arguments. Block, diamond,
		// vfx_word and every IMAGE entry leave both empty.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
				new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", ""),

				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),
				new JadeAssetInfo("diamond", "SPINE", "diamond.skel3", "", ""),
				new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_game", "SPINE", "yy_game.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("yy_miner", "SPINE", "yy_miner.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
				new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
				new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
				new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
				new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
