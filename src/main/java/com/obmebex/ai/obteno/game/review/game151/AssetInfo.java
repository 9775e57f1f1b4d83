/*
 * Lists the image and Spine assets of the game151 review game as JadeAssetInfo entries and names
 * that game. Each entry holds a key, a type ("IMAGE" or "SPINE"), a file name and two further
 * fields.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
	/**
	 * ReviewGame151Game.getGameName returns this value. It is public, static and not final, so any
	 * code can reassign it.
	 */
	public static String TYPE = "review.game151";

	public AssetInfo() {
		// Most Spine entries carry "600c" and "400c" in the last two fields. The two images and
		// the card, vfx_boom and vfx_word entries leave both empty.
		data = new JadeAssetInfo[] { new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
									new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
									new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
									new JadeAssetInfo("cutscene_game", "SPINE", "cutscene_game.skel3", "600c", "400c"),
									new JadeAssetInfo("actor", "SPINE", "actor.skel3", "600c", "400c"),
									new JadeAssetInfo("cutscene_vfx_boom", "SPINE", "cutscene_vfx_boom.skel3", "600c", "400c"),
									new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
									new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
									new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
									new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
									new JadeAssetInfo("card", "SPINE", "card.skel3", "", ""),
									new JadeAssetInfo("vfx_boom", "SPINE", "vfx_boom.skel3", "", ""),
									new JadeAssetInfo("vfx_word", "SPINE", "vfx_word.skel3", "", ""),
									new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
									new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
								};
	}
}
