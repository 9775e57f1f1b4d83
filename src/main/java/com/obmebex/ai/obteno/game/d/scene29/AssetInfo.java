/*
 * Declares the asset table for scene 29. TYPE names the asset set, and the constructor fills the
 * inherited data array with two IMAGE textures and a run of SPINE skeletons, each keyed by the
 * name that DScene29World later passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.d.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by DScene29Game.getGameName, which ties the game to this asset set.
	 */
	public static String TYPE = "d.scene29";

	public AssetInfo() {
		// scene_bg_1 and scene_bg_2 are not used as entities; the world loads them as texture
		// regions into the att_bg attachment of scene_bg and phone. Every SPINE row here uses the
		// same "600c" and "400c" values.
		data = new JadeAssetInfo[] {
				new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

				new JadeAssetInfo("scene_bg_2", "IMAGE", "scene_bg_2.jpg", "", ""),

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

				new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),

				new JadeAssetInfo("game_yy", "SPINE", "game_yy.skel3", "600c", "400c"),

				new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

				new JadeAssetInfo("cloth", "SPINE", "cloth.skel3", "600c", "400c"),

				new JadeAssetInfo("phone", "SPINE", "phone.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}

}
