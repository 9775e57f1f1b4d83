/*
 * Lists the image and Spine resources of scene 26 and holds TYPE, the name EScene26Game reports;
 * the constructor fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.e.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏资源
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * The game type key. EScene26Game.getGameName returns it, so changing it changes that game's
	 * type.
	 */
	public static String TYPE = "e.scene26";

	public AssetInfo() {
		// EScene26World fetches the Spine entries by these keys and draws the att_bg region of
		// scene_bg from the scene_bg_1 image.
		data = new JadeAssetInfo[] {

			new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

			new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),

			new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c"),

			new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c"),

			new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

			new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}

}
