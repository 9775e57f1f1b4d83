/*
 * Lists the images and Spine skeletons of scene 27 and holds TYPE, the name EScene27Game reports;
 * the constructor fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.e.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * The game type key returned by EScene27Game.getGameName.
	 */
	public static String TYPE = "e.scene27";

	public AssetInfo() {
		// EScene27World draws scene_bg regions of the same names from the four IMAGE entries,
		// hides word_card_elevator at start and uses scene_1 as the foreground that holds the
		// choices.
		data = new JadeAssetInfo[] {

			new JadeAssetInfo("bg_5", "IMAGE", "bg_5.jpg", "", ""),

			new JadeAssetInfo("bg_6", "IMAGE", "bg_6.jpg", "", ""),

			new JadeAssetInfo("bg_inside", "IMAGE", "bg_inside.jpg", "", ""),

			new JadeAssetInfo("f_frame", "IMAGE", "f_frame.jpg", "", ""),

			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

			new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),

			new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),

			new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),

			new JadeAssetInfo("word_card_elevator", "SPINE", "word_card_elevator.skel3", "600c", "400c"),

			new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

			new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
