/*
 * Lists the images and Spine skeletons of scene i.scene00d, each under a key; IScene00dWorld asks
 * for scene, sz_fairy, yy, bg_all and window_bg by these same names, so a renamed key must be
 * renamed there too.
 */
package com.obmebex.ai.obteno.game.i.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * Returned by IScene00dGame.getGameName; since it is not final, reassigning it changes that
	 * name.
	 */
	public static String TYPE = "i.scene00d";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				// other
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
				new JadeAssetInfo("window_bg", "IMAGE", "window_bg.jpg", "", ""),

				// spine
				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}

}
