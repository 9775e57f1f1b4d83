/*
 * Lists this scene's assets by id, type and file: one background image and eight Spine skeletons.
 * KScene15World fetches several of them by id through getEntity and getTextureRegion. TYPE is the
 * scene name that KScene15Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.k.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "k.scene15";

	public AssetInfo() {

		data = new JadeAssetInfo[] {

		new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

		new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),

		new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),

		new JadeAssetInfo("word_card_key", "SPINE", "word_card_key.skel3", "600c", "400c"),

		new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),

		new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),

		new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

		};

	}
}
