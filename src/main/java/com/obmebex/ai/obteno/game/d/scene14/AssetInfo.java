/*
 * Declares the art assets scene 14 loads, as JadeAssetInfo entries keyed by the names
 * DScene14World passes to getEntity and getTextureRegion. The two IMAGE entries are plain pictures
 * that the world binds into spine slots, and every other entry is a SPINE skeleton file.
 */
package com.obmebex.ai.obteno.game.d.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 美工资源代理
 * 
 */
public class AssetInfo extends JadeAssetInfo {

	/**
	 * DScene14Game.getAssetType returns this string, so it is what ties the game to this asset list.
	 */
	public static String TYPE = "d.scene14";

	public AssetInfo() {
		// Each entry gives a key, a type, a file and then two strings, which are empty for the
		// images and 600c and 400c for every spine. The world fetches many of these keys by name,
		// including scene_bg, scene_fg, camera, photos, paper, sd_fairy, dog, sz_fairy, yy and the
		// three bubbles, so the keys must match exactly.
		data = new JadeAssetInfo[] {

                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
				new JadeAssetInfo("sd_fairy_side", "SPINE", "sd_fairy_side.skel3", "600c", "400c"),
				new JadeAssetInfo("camera", "SPINE", "camera.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),


				new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
				new JadeAssetInfo("smell", "SPINE", "smell.skel3", "600c", "400c"),
				new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),


				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

				new JadeAssetInfo("photos", "SPINE", "photos.skel3", "600c", "400c"),

                new JadeAssetInfo("paper", "SPINE", "paper.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

		};
	}
}
