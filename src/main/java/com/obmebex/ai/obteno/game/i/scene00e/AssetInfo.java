/*
 * Lists the images and Spine skeletons of scene i.scene00e under their keys, and IScene00eGame
 * reports TYPE as its game name. Unlike i.scene00d, it has one scene_1 skeleton and no character
 * skeletons.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	public static String TYPE = "i.scene00e";

	public AssetInfo() {
		data = new JadeAssetInfo[] {
				// image
				new JadeAssetInfo("2_bg", "IMAGE", "2_bg.jpg", "", ""),
				new JadeAssetInfo("5_bg", "IMAGE", "5_bg.jpg", "", ""),
				new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

				// spine
				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}

}
