/*
 * Declares this scene's asset list under the key TYPE: two background images (bg, bg2) and nine
 * Spine skeletons, each entry given as a name, a kind, a file and two further fields.
 */
package com.obmebex.ai.obteno.game.c.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * CScene39Game.getAssetType returns this key, which ties the game to this list.
	 */
	public static String TYPE = "c.scene39";

	public AssetInfo() {
		// CScene39World looks entries up by name through getEntity and getTextureRegion, so
		// renaming an entry here means renaming it there too.
		data = new JadeAssetInfo[] {

				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),

				new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

				new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),

				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39.skel3", "600c", "400c"),

				new JadeAssetInfo("yy", "SPINE", "yy_scene_39.skel3", "600c", "400c"),

				new JadeAssetInfo("littleboy", "SPINE", "littleboy.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),

				new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

				new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"), };
	}

}
