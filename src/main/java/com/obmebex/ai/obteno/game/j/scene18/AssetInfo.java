/*
 * Lists this scene's image and animation assets: the constructor fills the inherited data field
 * with JadeAssetInfo rows of key, kind, file name and two more strings.
 */
package com.obmebex.ai.obteno.game.j.scene18;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

	/**
	 * TYPE holds j.scene18, the package path below game.
	 */
	public static String TYPE = "j.scene18";

	public AssetInfo () {
		// Keys need not match file names: sz_fairy maps to sz_fairy_scene_18.skel3 and yy maps to
		// yy_scene_18.skel3. Every SPINE row here carries 600c and 400c, while the single IMAGE
		// row leaves both empty.
		data = new JadeAssetInfo[]{
				new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

				new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
				new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
				new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("yy", "SPINE", "yy_scene_18.skel3", "600c", "400c"),
				new JadeAssetInfo("blue_jay_chief", "SPINE", "blue_jay_chief.skel3", "600c", "400c"),

				new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
				new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),

				new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
				new JadeAssetInfo("word_card_jelly", "SPINE", "word_card_jelly.skel3", "600c", "400c"),
				new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

				new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
		};
	}
}
